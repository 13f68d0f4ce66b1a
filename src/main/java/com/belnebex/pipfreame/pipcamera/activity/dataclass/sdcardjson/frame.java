/*
 * Holds a rectangle as origin and size; second_ActivityTry turns it into edges x to x+width and y
 * to y+height, and missing keys read 0.
 */
package com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson;

/**
 * A rectangle in the picture's pixels, filled by Gson by field name.
 */
public class frame {

    private int x;
    private int y;
    private int width;
    private int height;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
