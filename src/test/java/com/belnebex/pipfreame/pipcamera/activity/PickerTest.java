/*
 * Tests the gallery picker opened for a frame that needs two photos. Before each test, three
 * sample photos of different ages are placed in DCIM, Pictures and the storage root. The picker's
 * grid mixes folder headers with photos, and a photo's item id is its index in the order dcim,
 * pictures, root. tap clicks a grid cell and waits until the picked photo's flying copy has
 * landed. confirm presses the check button, which starts the composer with the chosen paths or
 * shows a toast when too few are chosen.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppServer;
import host.Launcher;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /**
     * The three sample photos, newest first: DCIM has the current time, Pictures is 10 s older and
     * root is 20 s older.
     */
    private File dcim, pictures, root;
    private second_PickGalleryImgsActivity picker;
    private GridView grid;

    /**
     * Copies a sample image from the host's files into place and sets its time back by age
     * milliseconds, so the test controls the newest-first order.
     */
    private static File photo(File file, String sample, long age) throws Exception {
        file.getParentFile().mkdirs();
        Files.copy(new File(AppServer.ROOT, "apps/" + sample).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    /** Photos in two folders and one in the storage root; a frame that asks for two. */
    @Before
    public void openPicker() throws Exception {
        // The host serves the sample images copied below.
        Launcher.startHost();
        File storage = Environment.getExternalStorageDirectory();
        dcim = photo(new File(storage, "DCIM/a.png"), "app1.png", 0);
        pictures = photo(new File(storage, "Pictures/b.png"), "app2.png", 10000);
        root = photo(new File(storage, "root.png"), "app3.png", 20000);

        picker = Robolectric.buildActivity(second_PickGalleryImgsActivity.class,
                new Intent().putExtra("image", 2).putExtra("dataName", "magazineData")).setup().get();
        grid = (GridView) picker.findViewById(R.id.second_second_grid);
        // The grid gets its adapter only after the photos have been scanned in the background, so
        // setup waits for it.
        Loaded.until(() -> grid.getAdapter() != null);
    }

    /** Until the flying copy of a picked photo has landed in the strip. */
    private void landed() throws InterruptedException {
        // The flying view holds the moving copy of a tapped photo and is empty once it has landed.
        final ViewGroup flying = (ViewGroup) picker.findViewById(R.id.second_second_rl_main);
        Loaded.until(() -> flying.getChildCount() == 0);
    }

    private void tap(int position) throws InterruptedException {
        // A fresh cell is made from the adapter because the position may be off screen and have no
        // child view.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
        landed();
    }

    private int positionOf(File photo) {
        ListAdapter adapter = grid.getAdapter();
        for (int p = 0; p < adapter.getCount(); p++) {
            // Headers are disabled items, so only enabled positions are photos; for example
            // positionOf(pictures) returns the enabled position whose id is 1.
            if (adapter.isEnabled(p) && adapter.getItemId(p) == indexOf(photo)) {
                return p;
            }
        }
        throw new AssertionError(photo + " is not in the grid");
    }

    /**
     * Indices follow the fixed order dcim, pictures, root, whatever order the grid shows; any
     * other file gives -1.
     */
    private int indexOf(File photo) {
        List<String> photos = new ArrayList<String>();
        for (File f : new File[] { dcim, pictures, root }) {
            photos.add(f.getAbsolutePath());
        }
        return photos.indexOf(photo.getAbsolutePath());
    }

    private View confirm() {
        View button = picker.findViewById(R.id.second_second_ivConfirm);
        button.performClick();
        return button;
    }

    @Test
    public void aTappedPhotoAndACameraPictureConfirmedOpenTheComposer() throws Exception {
        // The prompt uses the image count from the intent.
        assertEquals("Please Select 2 Image(s)",
                ((TextView) picker.findViewById(R.id.second_txt_count)).getText().toString());
        tap(positionOf(pictures));

        picker.findViewById(R.id.second_second_ivTakePicFromCamera).performClick();
        // The camera button starts an image capture for a result with an output Uri; the test
        // writes a photo there itself before delivering RESULT_OK, which adds the shot like a
        // pick.
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File shot = photo(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()),
                "app1.png", 0);
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        landed();

        picker.findViewById(R.id.second_second_btnGetMore).performClick();
        // Get More opens a link and leaves the selection as it was.
        assertEquals("http://apps.example/more", shadowOf(picker).getNextStartedActivity().getDataString());

        confirm();
        Intent compose = shadowOf(picker).getNextStartedActivity();
        assertEquals(second_ActivityTry.class.getName(), compose.getComponent().getClassName());
        // Paths follow the order of selection: the gallery pick, then the camera shot.
        assertArrayEquals(new String[] { pictures.getAbsolutePath(), shot.getAbsolutePath() },
                compose.getStringArrayExtra("all_path"));
        assertEquals(2, compose.getIntExtra("imagecount", 0));
        assertEquals("magazineData", compose.getStringExtra("dataName"));
        // Starting the composer also finishes the picker.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void foldersGetHeadersNewestFirstAndARootPhotoIsListedOnceUnderSdcardLastEachBelowThePhotosBefore()
            throws Exception {
        ListAdapter adapter = grid.getAdapter();
        List<String> headers = new ArrayList<String>();
        List<Long> photos = new ArrayList<Long>();
        for (int p = 0; p < adapter.getCount(); p++) {
            View cell = adapter.getView(p, null, grid);
            if (adapter.isEnabled(p)) {
                photos.add(adapter.getItemId(p));
            } else {
                // Headers are found through the header view in disabled cells; only visible ones
                // count, so hidden disabled cells are left out.
                TextView header = (TextView) cell.findViewById(R.id.second_second_header);
                if (header != null && cell.getVisibility() == View.VISIBLE) {
                    headers.add(header.getText().toString());
                }
            }
        }
        // Folders come newest first, and the root photo appears once, under sdcard, after the
        // others.
        assertEquals(Arrays.asList("DCIM", "Pictures", "sdcard"), headers);
        assertEquals(Arrays.asList((long) indexOf(dcim), (long) indexOf(pictures), (long) indexOf(root)), photos);

        // Comparing positions needs laid-out children, so this waits for the first layout.
        Loaded.until(() -> grid.getChildCount() > 0);
        int photosBottom = 0, headersSeen = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Child i shows the adapter position equal to the first visible position plus i.
            if (adapter.isEnabled(grid.getFirstVisiblePosition() + i)) {
                photosBottom = Math.max(photosBottom, cell.getBottom());
            } else if (cell.getVisibility() == View.VISIBLE) {
                // Every visible header starts at or below the lowest photo seen so far, so a
                // header never shares a row with photos of the folder above.
                assertTrue(cell.getTop() >= photosBottom);
                headersSeen++;
            }
        }
        // At least two headers must be on screen for the position check to mean anything.
        assertTrue(headersSeen > 1);
    }

    @Test
    public void aTapOverTheLimitOnlyShowsAToastAndRemovingAPhotoFreesItsPlace() throws Exception {
        tap(positionOf(dcim));
        tap(positionOf(pictures));
        // With a limit of two, the third tap is refused with a toast and adds nothing to the
        // strip.
        tap(positionOf(root));
        assertEquals("You can select only 2 images", ShadowToast.getTextOfLatestToast());

        ViewGroup strip = (ViewGroup) picker.findViewById(R.id.second_second_llSelctedImgContainerForActGrid);
        // The first entry in the strip is the dcim photo, since it was picked first.
        final View first = strip.getChildAt(0);
        first.findViewById(R.id.second_second_ivRemoveSelectedImgForSelImgInflater).performClick();
        // Removing hides the entry rather than taking it out, so the wait is on its visibility.
        Loaded.until(() -> first.getVisibility() == View.GONE);

        // With one photo left, confirm shows a toast and the picker stays open.
        confirm();
        assertEquals("Please Select 2 images..", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        tap(positionOf(root));
        confirm();
        // Root takes the freed place, after pictures, so exactly two paths are sent.
        assertArrayEquals(new String[] { pictures.getAbsolutePath(), root.getAbsolutePath() },
                shadowOf(picker).getNextStartedActivity().getStringArrayExtra("all_path"));
    }
}
