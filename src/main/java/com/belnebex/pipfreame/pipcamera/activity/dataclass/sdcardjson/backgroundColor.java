/*
 * Gson-filled holder whose channels stay 0 when a key is missing, so a colour without alpha comes
 * out fully transparent.
 */
package com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson;

/**
 * A colour of a layout, its channels 0 to 255, filled by Gson by field name.
 */
public class backgroundColor {

    private int red;
    private int green;
    private int blue;
    private int alpha;

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }
}
