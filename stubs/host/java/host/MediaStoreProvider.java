// Stand-in for the device's MediaStore (Robolectric has no media provider): answers image
// queries with the _data and _id of the image files under external storage whose path matches
// the LIKE argument, newest first. Registered for authority "media" by the start and the tests.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class MediaStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Unlike the platform's MediaStore, the Uri, the selection text and sortOrder are ignored:
     * only selectionArgs[0] is used, as a LIKE pattern on the path, and rows always come newest
     * first.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Pattern like = Pattern.compile(selectionArgs[0].replaceAll("([^%_]+)", "\\\\Q$1\\\\E")
                .replace("%", ".*").replace("_", "."), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        List<File> images = new ArrayList<File>();
        collect(Environment.getExternalStorageDirectory(), images);
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int id = 0; id < images.size(); id++) {
            String path = images.get(id).getAbsolutePath();
            if (like.matcher(path).matches()) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // Here _id is the file's index in this sorted listing, so it shifts as files
                    // come and go, unlike the platform's stable row ids.
                    row[c] = "_id".equals(projection[c]) ? (Object) id : path;
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    private static void collect(File dir, List<File> images) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String name = files[i].getName().toLowerCase(Locale.US);
            if (files[i].isDirectory()) {
                collect(files[i], images);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                images.add(files[i]);
            }
        }
    }

    /**
     * The platform asks for a scan when a file: Uri goes to the camera; the answer keeps that
     * Uri, so the camera writes to the file itself.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
    }

    /**
     * This and insert give null here, where the platform's MediaStore gives a MIME type and a new
     * row's Uri.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
