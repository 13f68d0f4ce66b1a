/*
 * Decides from a file name alone whether it names a picture, by matching it against a fixed list
 * of image extensions.
 */
package com.belnebex.pipfreame.pipcamera.activity.util;

import java.util.Locale;

public class second_FileUtils {

    private static final String[] PICTURE_EXTENSIONS = { ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp" };

    /** True for an image file name, judged by its extension in any case; false for a folder name. */
    public static boolean isPicture(String name) {
        // Locale.US keeps lowercasing independent of the device language; "Photo.JPG" becomes
        // "photo.jpg" and matches.
        String lower = name.toLowerCase(Locale.US);
        for (String extension : PICTURE_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
