package com.belnebex.pipfreame.pipcamera.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belnebex.pipfreame.pipcamera.activity.R;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.magsArray;

import java.util.List;

/**
 * Grid adapter over magsArray entries, showing each entry's icon. The list is held by reference
 * and must not be null.
 */
public class second_Library_Adapter extends BaseAdapter {

    private LayoutInflater l_Inflater;
    List<magsArray> list_magazine;
    Context mContext;

    public second_Library_Adapter(Context context, List<magsArray> grid_magazine) {
        mContext = context;
        this.l_Inflater = LayoutInflater.from(context);
        this.list_magazine = grid_magazine;
    }

    public int getCount() {
        return list_magazine.size();
    }

    public Object getItem(int position) {
        return list_magazine.get(position);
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

        // The placeholder covers the cell until the icon loads, so a recycled cell never keeps
        // showing the previous entry's icon.
        Glide
                .with(mContext)
                .load(list_magazine.get(position).getIcon())
                .placeholder(R.drawable.icon_128)
                .into(holder.lib);

        return convertView;
    }

    static class ViewHolder {

        ImageView lib;
    }
}
