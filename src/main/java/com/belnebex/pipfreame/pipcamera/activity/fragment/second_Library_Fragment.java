/*
 * Shows the items of one library list in a grid. On a tap, it downloads that item's zip bundle
 * into the app's folder on external storage and unpacks it there. When the background task ends,
 * it registers a one-shot local broadcast receiver and asks second_GetRemoteData to read the
 * layout JSON from that folder. The receiver parses the reply into SdcardJson, stores it in the
 * shared data holder and starts the gallery picker with the image count, dataName and pos. The
 * receiver must be registered before the fetch, and dataName must be set before the reply arrives.
 */
package com.belnebex.pipfreame.pipcamera.activity.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belnebex.pipfreame.pipcamera.activity.R;
import com.belnebex.pipfreame.pipcamera.activity.adapter.second_Library_Adapter;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.magazineData;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.magsArray;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.mangaData;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson.SdcardJson;
import com.belnebex.pipfreame.pipcamera.activity.second_Constant;
import com.belnebex.pipfreame.pipcamera.activity.second_DataHolder;
import com.belnebex.pipfreame.pipcamera.activity.second_GetRemoteData;
import com.belnebex.pipfreame.pipcamera.activity.second_MainActivity;
import com.belnebex.pipfreame.pipcamera.activity.second_PickGalleryImgsActivity;
import com.belnebex.pipfreame.pipcamera.activity.ziputil.second_DecompressZip;
import com.belnebex.pipfreame.pipcamera.activity.ziputil.second_DownloadFile;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.util.List;

public class second_Library_Fragment extends Fragment {

    private GridView grid;
    private Context mcontext;
    protected ProgressDialog mProgressDialog;
    private String dataName;
    private int pos;
    /**
     * Read once in the constructor from the shared holder, so the library must already be loaded
     * when this fragment is built.
     */
    private List<magazineData> magazineData;
    private List<mangaData> mangaData;
    /**
     * The list the grid shows; clicks index into it by grid position.
     */
    List<magsArray> list_mags;

    /** For the system to recreate the fragment; the pager's only page is position 0. */
    public second_Library_Fragment() {
        this(0);
    }

    /**
     * pos decides, on a tap, whether dataName becomes magazineData or mangaData, and is passed on
     * as the pos extra: with 3 magazine lists, pos 2 gives magazineData and pos 3 gives mangaData.
     */
    public second_Library_Fragment(int position) {
        this.pos = position;
        magazineData = second_DataHolder.getLibrary().getData().getMagazineData();
        mangaData = second_DataHolder.getLibrary().getData().getMangaData();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.second_fragment_library, container, false);

        AdView adView = (AdView) view.findViewById(R.id.second_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);// Load an ad

        // The application context is kept because the receiver, the toasts and the start of the
        // next screen all run after the download.
        mcontext = getActivity().getApplicationContext();
        grid = (GridView) view.findViewById(R.id.second_scroll);

        // Pick the list whose name matches the selected key, defaulting to the first manga list
        for (int all = 0; all < magazineData.size() + mangaData.size(); all++) {
            // One index runs over magazine lists, then manga lists: with 3 magazine lists, index 4
            // checks manga list 1. Every match overwrites list_mags, so with repeated names the
            // last match wins.
            if (all < magazineData.size()) {
                if (second_MainActivity.Key.equalsIgnoreCase(magazineData.get(all).getListNameEN())) {
                    list_mags = magazineData.get(all).getMagsArray();
                }
            } else {
                if (second_MainActivity.Key.equalsIgnoreCase(mangaData.get(all - magazineData
                        .size()).getListNameEN())) {
                    list_mags = mangaData.get(all - magazineData.size()).getMagsArray();
                }
            }
            // Checked on every pass, not only after the loop: if the first pass finds no match,
            // list_mags becomes manga list 0 at once, and any later match still replaces it.
            if (list_mags == null) {
                list_mags = mangaData.get(0).getMagsArray();
            }
        }

        second_Library_Adapter adapter = new second_Library_Adapter(getActivity(),
                list_mags);

        grid.setAdapter(adapter);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // dataName is set right after starting the task; onPostExecute is posted to the
                // main thread and can't run until this handler returns, so the receiver sees the
                // value.
                new DownloadTask().execute(list_mags.get(position).getZipUrl());
                if (pos < magazineData.size()) {
                    dataName = "magazineData";
                } else {
                    dataName = "mangaData";
                }

            }
        });


        return view;
    }

    protected void showProgress() {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle("downloadinggggg");
        mProgressDialog.setMessage("Pleasee Waittt..");
        mProgressDialog.setIndeterminate(true);
        // Not cancellable, so the dialog stays up over the grid until dismissProgress runs in the
        // receiver.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    protected void dismissProgress() {
        // Dismisses only a dialog that is showing and still has a window; the field is cleared in
        // every case, so a repeat call does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing() && (mProgressDialog.getWindow() != null)) {
            try {
                mProgressDialog.dismiss();
            } catch (IllegalArgumentException ignore) {
                ignore.printStackTrace();
            }
        }
        mProgressDialog = null;
    }

    private BroadcastReceiver mRemoteDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Unregisters on the first broadcast, so each tap's registration handles one reply;
            // the next tap registers it again in onPostExecute.
            LocalBroadcastManager.getInstance(mcontext).unregisterReceiver(mRemoteDataReceiver);

            String response = intent.getStringExtra(second_Constant.SERVICE_RESPONSE);
            int status = intent.getIntExtra(second_Constant.STATUS, 0);

            Gson gson = new Gson();

            // Closed before parsing, so the dialog goes away whatever the outcome.
            dismissProgress();

            try {
                // Only a SUCCESS body is parsed; an ERROR text goes straight to the toast. A body
                // that can't be read as the layout ends in an "Error" toast on this grid.
                if (status == second_Constant.SUCCESS) {
                    SdcardJson result = gson.fromJson(response, SdcardJson.class);
                    // Stored in the shared holder before the next screen starts; only the image
                    // count, dataName and pos travel as extras.
                    second_DataHolder.setLibjson(result);
                    startActivity(
                            new Intent(mcontext, second_PickGalleryImgsActivity.class)
                                    .putExtra("image", result.getImageCount())
                                    .putExtra("dataName", dataName)
                                    .putExtra("pos", pos));
                } else {
                    Toast.makeText(mcontext, response, Toast.LENGTH_LONG).show();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                Toast.makeText(mcontext, "Error", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mcontext, "Error", Toast.LENGTH_LONG).show();
            }

        }
    };

    private class DownloadTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            showProgress();
        }

        @Override
        protected Void doInBackground(String... params) {

            // Only the first URL is used, and any exception from download or unzip is dropped, so
            // onPostExecute still runs and reads whatever the folder then holds.
            String url = params[0];
            try {
                downloadAllAssets(url);
            } catch (Exception localException) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The screen was left or rotated during the download: no fragment to go on from.
            if (!isAdded()) {
                return;
            }

            String mFolderPath = Environment.getExternalStorageDirectory() + File.separator + getResources()
                    .getString(R.string.second_app_name);

            // Registered before the fetch starts so that a reply broadcast straight away is not
            // missed.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRemoteDataReceiver,
                    new IntentFilter(second_Constant.REMOTE_DATA_INTENT));
            second_GetRemoteData featchData = new second_GetRemoteData(getActivity(), mFolderPath);
            featchData.fetchjsonfromsdcard();
        }
    }

    private void downloadAllAssets(String urlString) {

        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString
                (R.string.second_app_name));
        if (!dir.exists()) {
            // Creating the folder first makes dir.list() return an array rather than null for a
            // folder that didn't exist.
            dir.mkdirs();
        }
        // Clears the folder, subfolders included, so only the new bundle's contents remain.
        String[] children = dir.list();
        for (int i = 0; i < children.length; i++) {
            FileUtils.deleteQuietly(new File(dir, children[i]));
        }

        // The zip is saved inside the folder just cleared; the finally block deletes it even if
        // download or unzip throws, leaving only the unpacked files.
        File zipFile = new File(dir, "temp.zip");

        try {
            second_DownloadFile.download(urlString, zipFile, dir);
            unzipFile(zipFile, dir);
        } finally {
            //noinspection ResultOfMethodCallIgnored
            zipFile.delete();
        }
    }

    /**
     * Called from downloadAllAssets, so it runs on the download task's background thread.
     */
    protected void unzipFile(final File zipFile, final File destination) {
        second_DecompressZip decomp = new second_DecompressZip(zipFile.getPath(), destination.getPath()
                + File.separator);
        decomp.unzip();
    }
}
