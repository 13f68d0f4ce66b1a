/*
 * Checks the creations gallery. With an empty creations folder the grid shows nothing; after two
 * files are written it lists their absolute paths ordered by last-modified time, newest first.
 * Each call to creations builds a fresh activity, so the folder is scanned again.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.ListAdapter;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    private static ListAdapter creations() {
        return ((GridView) Robolectric.buildActivity(second_MyCreationsActivity.class).setup().get()
                .findViewById(R.id.second_creations_grid)).getAdapter();
    }

    @Test
    public void showsTheSavedPicturesNewestFirstAndNothingBeforeTheFirst() throws Exception {
        assertEquals(0, creations().getCount());

        File folder = second_MyCreationsActivity.getCreationsFolder(RuntimeEnvironment.getApplication());
        File older = new File(folder, "creation_1.png");
        File newer = new File(folder, "creation_2.png");
        // The content need not be a real image, because only the file names and times matter to
        // the list.
        FileUtils.writeStringToFile(older, "png", "UTF-8");
        FileUtils.writeStringToFile(newer, "png", "UTF-8");
        // Moving the older file a minute back makes the expected order independent of how quickly
        // the two writes happened.
        older.setLastModified(newer.lastModified() - 60000);

        ListAdapter adapter = creations();
        assertEquals(2, adapter.getCount());
        assertEquals(newer.getAbsolutePath(), adapter.getItem(0));
        assertEquals(older.getAbsolutePath(), adapter.getItem(1));
    }
}
