/*
 * On create, lists every file in the creations folder, sorts the files by last modification with
 * the newest first, and hands their absolute paths to the grid adapter. The folder is read once,
 * so pictures saved later appear only when the activity is created again.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.belnebex.pipfreame.pipcamera.activity.adapter.second_Grid_Creations_Adapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Grid of the saved pictures, newest first.
 */
public class second_MyCreationsActivity extends Activity {

    /**
     * Where second_ActivityTry saves the pictures; outside the app folder, which every frame
     * download clears.
     */
    public static File getCreationsFolder(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.second_app_name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity_creations);

        File[] files = getCreationsFolder(this).listFiles();
        // listFiles returns null when the folder does not exist yet, as before the first save, and
        // that becomes an empty grid.
        ArrayList<File> pictures = new ArrayList<File>(files == null ? Collections.<File>emptyList() : Arrays.asList(files));
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped to get descending order; Long.compare avoids the
                // overflow that subtracting and casting to int could give.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        ArrayList<String> paths = new ArrayList<String>();
        for (File picture : pictures) {
            paths.add(picture.getAbsolutePath());
        }
        ((GridView) findViewById(R.id.second_creations_grid)).setAdapter(new second_Grid_Creations_Adapter(this, paths));
    }
}
