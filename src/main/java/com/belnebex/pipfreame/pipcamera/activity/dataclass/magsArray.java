/*
 * Plain holder that Gson fills by reflection; each getter returns null when the entry lacks that
 * key.
 */
package com.belnebex.pipfreame.pipcamera.activity.dataclass;

/**
 * One frame of a library list, filled by Gson by field name: its icon image URL and the URL of
 * the zip that holds the frame bundle.
 */
public class magsArray {

    private String icon;
    private String zipUrl;

    public String getIcon() {
        return icon;
    }

    public String getZipUrl() {
        return zipUrl;
    }
}
