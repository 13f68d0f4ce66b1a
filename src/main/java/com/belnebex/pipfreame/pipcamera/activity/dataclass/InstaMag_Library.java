/*
 * Holds the parsed library root; getData is null when the JSON had no data key.
 */
package com.belnebex.pipfreame.pipcamera.activity.dataclass;

/**
 * Root of the frame library JSON, filled by Gson by field name (key "data").
 */
public class InstaMag_Library {

    private Data data;

    public Data getData() {
        return data;
    }
}
