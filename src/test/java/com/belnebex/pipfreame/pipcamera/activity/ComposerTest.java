/*
 * Drives the composer from start to end. A frame bundle served by the test host is unpacked into
 * the external Photo Frame Composer folder, and its conf.json becomes the shared layout. Two
 * sample photos are copied into DCIM and passed to the composer activity. The test reads the
 * drawing log Robolectric keeps for the composed bitmap to check where each layer went, then taps
 * save and checks the one PNG written to the creations folder.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson.SdcardJson;
import com.belnebex.pipfreame.pipcamera.activity.ziputil.second_DecompressZip;
import com.google.gson.Gson;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {

    @Test
    public void thePhotosAreSetIntoTheFrameAsItsLayoutSaysAndTheSavedPngHasItsSize() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File folder = new File(storage, "Photo Frame Composer");
        // The layer images the composer draws come from this unpacked folder, so unzipping has to
        // happen before the activity is built.
        new second_DecompressZip(new File(AppServer.ROOT, "frames/pip1.zip").getPath(), folder.getPath() + File.separator).unzip();
        // The intent carries only paths and a count, so the layout goes in through the shared data
        // holder.
        second_DataHolder.setLibjson(new Gson().fromJson(FileUtils.readFileToString(new File(folder, "conf.json"), "UTF-8"), SdcardJson.class));
        File red = new File(storage, "DCIM/red.png");
        File green = new File(storage, "DCIM/green.png");
        FileUtils.copyFile(new File(AppServer.ROOT, "apps/app1.png"), red);
        FileUtils.copyFile(new File(AppServer.ROOT, "apps/app2.png"), green);

        second_ActivityTry composer = Robolectric.buildActivity(second_ActivityTry.class, new Intent()
                .putExtra("all_path", new String[] { red.getPath(), green.getPath() }).putExtra("imagecount", 2)).setup().get();
        Bitmap picture = ((BitmapDrawable) ((ImageView) composer.findViewById(R.id.second_try_image)).getDrawable()).getBitmap();
        // The composed picture is 400 by 400 pixels, the same size the saved file must have.
        assertEquals(400, picture.getWidth());
        assertEquals(400, picture.getHeight());
        // What the canvas drew where, in order (Robolectric's record of a bitmap's drawing).
        String[] drawn = shadowOf(picture).getDescription().replace(storage.getPath() + "/", "").split("\n");
        assertEquals("Bitmap (400 x 400)draw color -1", drawn[0]);
        assertEquals("Bitmap for file:Photo Frame Composer/background.png at (0,0) with height=400 and width=400", drawn[1]);
        // Only a prefix is checked here because the log line goes on with more drawing detail; red
        // is shrunk to 12 by 12 and stretched over the left half, 200 wide and 400 high.
        assertTrue(drawn[2], drawn[2].startsWith("Bitmap for file:DCIM/red.png scaled to 12 x 12 with filter true"
                + " at (0,0) with height=400 and width=200"));
        // The mask is drawn first, then red at the origin of the same 120 by 200 area, and that
        // result is placed at (40,100) with the mask border on top at the same spot.
        assertEquals("Bitmap for file:Photo Frame Composer/mask.png at (0,0) with height=200 and width=120", drawn[4]);
        assertTrue(drawn[5], drawn[5].startsWith("Bitmap for file:DCIM/red.png at (0,0) with height=200 and width=120"));
        assertTrue(drawn[5], drawn[5].endsWith(" at (40,100) with height=200 and width=120"));
        assertEquals("Bitmap for file:Photo Frame Composer/mask_border.png at (40,100) with height=200 and width=120", drawn[6]);
        // Green fills the second window at (220,40), 160 wide and 320 high, and the foreground
        // covers the whole frame last.
        assertTrue(drawn[7], drawn[7].startsWith("Bitmap for file:DCIM/green.png at (220,40) with height=320 and width=160"));
        assertEquals("Bitmap for file:Photo Frame Composer/foreground.png at (0,0) with height=400 and width=400", drawn[8]);

        // Saving writes exactly one file and names its full path in a toast; decoding it shows it
        // is a real image of the composed size.
        composer.findViewById(R.id.second_try_save).performClick();
        File[] saved = second_MyCreationsActivity.getCreationsFolder(composer).listFiles();
        assertEquals(1, saved.length);
        assertEquals("Saved to " + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(400, png.getWidth());
        assertEquals(400, png.getHeight());
    }
}
