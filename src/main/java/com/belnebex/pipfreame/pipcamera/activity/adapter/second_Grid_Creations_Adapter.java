package com.belnebex.pipfreame.pipcamera.activity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belnebex.pipfreame.pipcamera.activity.R;

import java.util.ArrayList;

/**
 * Grid adapter over image file paths; each cell shows one path loaded by Glide. The list is held
 * by reference, so caller changes appear after notifyDataSetChanged.
 */
public class second_Grid_Creations_Adapter extends BaseAdapter {

    private LayoutInflater l_Inflater;
    ArrayList<String> file_paths;
    Context mContext;

    public second_Grid_Creations_Adapter(Context context, ArrayList<String> filepaths) {
        mContext = context;
        this.l_Inflater = LayoutInflater.from(context);
        this.file_paths = filepaths;
    }

    public int getCount() {
        return file_paths.size();
    }

    public Object getItem(int position) {
        return file_paths.get(position);
    }

    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unnecessary calls
        // to findViewById() on each row.
        ViewHolder holder;

        // When convertView is not null, we can reuse it directly, there is no need to reinflate it.
        // We only inflate a new View when the view supplied by ListView is null.
        if (convertView == null) {

            // With a null parent the row's root layout params are ignored; the GridView applies
            // its own.
            convertView = l_Inflater.inflate(R.layout.second_library_row, null);
            // Creates a ViewHolder and stores a reference to the image view
            holder = new ViewHolder();
            holder.lib = (ImageView) convertView.findViewById(R.id.second_img_lib);

            convertView.setTag(holder);
        } else {

            // Get the ViewHolder back to get fast access to the ImageView.
            holder = (ViewHolder) convertView.getTag();
        }

        Log.e("File paths == ","~~~~~"+file_paths.get(position));

        // Loading into a recycled ImageView cancels the request an earlier row started on it, so a
        // reused cell never shows an older path.
        Glide
                .with(mContext)
                .load(file_paths.get(position))
                .into(holder.lib);

        return convertView;
    }

    static class ViewHolder {

        ImageView lib;
    }
}
