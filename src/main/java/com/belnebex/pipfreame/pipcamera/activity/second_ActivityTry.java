/*
 * onCreate reads the layout from second_DataHolder and the photo paths from the all_path extra,
 * composes the picture once and shows it; Save writes that same bitmap out. compose paints in
 * layers, each over the last: the layout colour and full background image, then for each mask an
 * optional blurred backdrop, the photo cut to the mask and the mask's foreground, and last the
 * full foreground image. Every image name is resolved against mFolder through load.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson.SdcardJson;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson.backgroundColor;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson.frame;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson.masks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Sets the chosen photos into the downloaded frame as its conf.json describes, shows the picture
 * and saves it into the creations folder.
 */
public class second_ActivityTry extends Activity {

    /**
     * Must be set before compose, since load reads it.
     */
    private File mFolder;
    private Bitmap mPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity_try);

        // The frame's images lie in the folder the library unpacked the bundle into.
        mFolder = new File(Environment.getExternalStorageDirectory(), getString(R.string.second_app_name));
        mPicture = compose(second_DataHolder.getLibjson(), getIntent().getStringArrayExtra("all_path"));
        ((ImageView) findViewById(R.id.second_try_image)).setImageBitmap(mPicture);

        findViewById(R.id.second_try_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private Bitmap compose(SdcardJson layout, String[] paths) {
        // The canvas has the layout's own size in pixels, which all frames are expressed in,
        // whatever the screen size.
        Bitmap picture = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Rect whole = new Rect(0, 0, layout.getWidth(), layout.getHeight());

        backgroundColor color = layout.getBackgroundColor();
        if (color != null) {
            canvas.drawColor(Color.argb(color.getAlpha(), color.getRed(), color.getGreen(), color.getBlue()));
        }
        drawImage(canvas, layout.getBackgroundImageUrl(), whole, paint);

        List<masks> maskList = layout.getMasks();
        // Masks are paired with photos by index and the loop stops at the shorter list: three
        // masks and two paths fill only the first two, and a null mask list draws none.
        for (int i = 0; maskList != null && i < maskList.size() && i < paths.length; i++) {
            masks mask = maskList.get(i);
            Bitmap photo = BitmapFactory.decodeFile(paths[i]);
            // A PIP mask first fills its background frame with the same photo, shrunk so that it
            // looks blurred behind the sharp copy.
            if (mask.isPIP()) {
                Rect background = rectOf(mask.getBackgroundFrame());
                Bitmap blurred = blur(photo, mask.getGaussianBlur());
                // cropRect runs on the shrunk bitmap, so the crop matches its reduced size.
                canvas.drawBitmap(blurred, cropRect(blurred, background), background, paint);
            }
            Rect inner = rectOf(mask.getInnerFrame());
            Bitmap shape = load(mask.getMaskImageUrl());
            if (shape == null) {
                canvas.drawBitmap(photo, cropRect(photo, inner), inner, paint);
            } else {
                // The photo is kept only where the mask image is opaque.
                Bitmap cut = Bitmap.createBitmap(inner.width(), inner.height(), Bitmap.Config.ARGB_8888);
                Canvas cutCanvas = new Canvas(cut);
                // The cut is drawn at the origin of its own bitmap; the inner frame's offset is
                // applied only when it is placed on the main canvas.
                Rect local = new Rect(0, 0, inner.width(), inner.height());
                cutCanvas.drawBitmap(shape, null, local, paint);
                Paint inside = new Paint(paint);
                // SRC_IN also scales the photo's alpha by the shape's, so half-transparent edges
                // of the shape give soft edges.
                inside.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                cutCanvas.drawBitmap(photo, cropRect(photo, inner), local, inside);
                canvas.drawBitmap(cut, null, inner, paint);
            }
            // Only a null name skips the foreground; an empty name reaches drawImage, where load
            // returns null and nothing is drawn.
            if (mask.getForegroundImageUrl() != null) {
                drawImage(canvas, mask.getForegroundImageUrl(), rectOf(mask.getForegroundFrame()), paint);
            }
        }

        drawImage(canvas, layout.getForegroundImageUrl(), whole, paint);
        return picture;
    }

    private Bitmap load(String name) {
        // Also null when the file is absent or cannot be decoded, since decodeFile then returns
        // null.
        return name == null || name.length() == 0 ? null : BitmapFactory.decodeFile(new File(mFolder, name).getPath());
    }

    private void drawImage(Canvas canvas, String name, Rect where, Paint paint) {
        Bitmap image = load(name);
        if (image != null) {
            canvas.drawBitmap(image, null, where, paint);
        }
    }

    private static Rect rectOf(frame f) {
        // Frames hold origin and size while Rect takes edges: x 10 with width 100 gives left 10,
        // right 110.
        return new Rect(f.getX(), f.getY(), f.getX() + f.getWidth(), f.getY() + f.getHeight());
    }

    /** The centred part of the photo with the shape of where, so that the photo fills it. */
    private static Rect cropRect(Bitmap photo, Rect where) {
        int w = photo.getWidth(), h = photo.getHeight();
        // The long products keep large sizes from overflowing int. A photo of 400x300 into a
        // 100x100 frame compares 40000 with 30000, so the photo is wider; cw = 300, which gives
        // left 50 and right 350 over the full height.
        if ((long) w * where.height() > (long) h * where.width()) {
            int cw = h * where.width() / where.height();
            return new Rect((w - cw) / 2, 0, (w + cw) / 2, h);
        }
        // Otherwise the photo is taller or has the same shape: 300x400 into 100x100 gives ch =
        // 300, top 50, bottom 350.
        int ch = w * where.height() / where.width();
        return new Rect(0, (h - ch) / 2, w, (h + ch) / 2);
    }

    /** Shrinks the photo by the blur radius; drawn back at full size with filtering, it is blurred. */
    private static Bitmap blur(Bitmap photo, int radius) {
        // A radius of 0 or less gives factor 1 and keeps the size, so nothing is blurred; radius 4
        // turns 800x600 into 200x150.
        int factor = Math.max(1, radius);
        return Bitmap.createScaledBitmap(photo, Math.max(1, photo.getWidth() / factor),
                Math.max(1, photo.getHeight() / factor), true);
    }

    private void save() {
        // The result of mkdirs is not checked; if the folder is still missing, opening the stream
        // throws and the error toast shows.
        File folder = second_MyCreationsActivity.getCreationsFolder(this);
        folder.mkdirs();
        // The time in milliseconds keeps file names distinct between saves.
        File file = new File(folder, "creation_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality of 100 is ignored.
                mPicture.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                // Closed in finally so the file is released even when compressing throws.
                out.close();
            }
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
