/*
 * Tests what happens when a frame in the main grid is tapped. A dialog shows while the frame's zip
 * is fetched from the test host and unpacked into the external Photo Frame Composer folder. The
 * gallery picker is then started with the frame's image count. Each test first restores the
 * splash-loaded library through Loaded.appData. Separate cases cover an activity recreated during
 * the download and a bundle with no conf.json.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;

import com.belnebex.pipfreame.pipcamera.activity.dataclass.InstaMag_Library;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson.SdcardJson;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Launcher;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Bundles are unpacked into this folder, and anything already in it is expected to be cleared
     * by a download.
     */
    private File folder;

    @Before
    public void load() throws Exception {
        Loaded.appData();
        folder = new File(Environment.getExternalStorageDirectory(), "Photo Frame Composer");
    }

    /**
     * Builds the main activity, taps the first frame and checks that the dialog is showing while
     * the download runs.
     */
    private second_MainActivity tapFirstFrame() {
        second_MainActivity main = Robolectric.buildActivity(second_MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.second_scroll);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    @Test
    public void aTappedFrameIsDownloadedAndUnpackedThenThePickerAsksForItsImageCount() throws Exception {
        // mkdirs must succeed, so the folder is new in each sandbox; the stray file then shows
        // whether the folder is emptied before unpacking.
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "left-over.png").createNewFile());

        // Waits up to 20 seconds for the activity started after the download.
        Intent pick = Launcher.nextStarted(tapFirstFrame(), 20000);
        assertEquals(second_PickGalleryImgsActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(2, pick.getIntExtra("image", 0));
        // The picker is told which list the frame came from as well as how many images to ask for.
        assertEquals("magazineData", pick.getStringExtra("dataName"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        assertTrue(new File(folder, "conf.json").isFile());
        assertTrue(new File(folder, "mask.png").isFile());
        // Once unpacking ends, both the stray file and the downloaded temp.zip are gone.
        assertFalse(new File(folder, "left-over.png").exists());
        assertFalse(new File(folder, "temp.zip").exists());
        // The parsed conf.json is stored for the composer: it is 400 wide, and the second mask's
        // inner frame sits at x 220.
        SdcardJson layout = second_DataHolder.getLibjson();
        assertEquals(400, layout.getWidth());
        assertEquals(220, layout.getMasks().get(1).getInnerFrame().getX());
    }

    @Test
    public void rotatingDuringADownloadBringsTheGridBackAndDropsTheOldDownload() throws Exception {
        // Holding AsyncTask work on a paused executor keeps the download from finishing before the
        // activity is recreated.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<second_MainActivity> main = Robolectric.buildActivity(second_MainActivity.class).setup();
        GridView grid = (GridView) main.get().findViewById(R.id.second_scroll);
        grid.performItemClick(grid.getChildAt(0), 0, 0);

        // The recreate happens before any background work runs, so the download ends only for the
        // old activity; it must not start a picker, and the new grid must still show both frames.
        main.recreate();
        background.runAll();
        ShadowLooper.idleMainLooper();
        grid = (GridView) main.get().findViewById(R.id.second_scroll);
        assertEquals(2, grid.getAdapter().getCount());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void aBundleWithoutConfJsonEndsInTheErrorToastAndTheGridStays() throws Exception {
        // A one-frame library whose zip has no conf.json; Gson's lenient parsing accepts the
        // unquoted names and single quotes.
        second_DataHolder.setLibrary(new Gson().fromJson("{data:{magazineData:[{listNameEN:'PIP',magsArray:"
                + "[{zipUrl:'http://apps.example/frames/broken.zip'}]}],mangaData:[]}}", InstaMag_Library.class));
        second_MainActivity main = tapFirstFrame();

        // The failure shows only as a toast reading Error, so the looper keeps running until that
        // toast appears.
        Loaded.until(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
