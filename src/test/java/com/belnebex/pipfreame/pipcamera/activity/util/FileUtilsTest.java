/*
 * Checks second_FileUtils.isPicture: names ending in jpg, jpeg or png count as pictures whatever
 * their case, while a folder name or a text file does not.
 */
package com.belnebex.pipfreame.pipcamera.activity.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FileUtilsTest {

    @Test
    public void anImageFileNameIsAPictureInAnyCaseAFolderNameIsNot() {
        assertTrue(second_FileUtils.isPicture("IMG_0001.JPG"));
        assertTrue(second_FileUtils.isPicture("shot.jpeg"));
        assertTrue(second_FileUtils.isPicture("frame.Png"));
        assertFalse(second_FileUtils.isPicture("DCIM"));
        assertFalse(second_FileUtils.isPicture("notes.txt"));
    }
}
