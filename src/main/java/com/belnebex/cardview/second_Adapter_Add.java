/*
 * Binds a list of app entries into RecyclerView rows. Each entry is a map with "appname", "image"
 * and "link" keys. Every row shows a numbered name and an image loaded by Glide, and the row's
 * progress bar is hidden once that image arrives. Tapping a row finds the tapped view's position
 * in the RecyclerView and opens that entry's link with an ACTION_VIEW intent through the host
 * activity.
 */
package com.belnebex.cardview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.belnebex.pipfreame.pipcamera.activity.R;

import java.util.ArrayList;
import java.util.HashMap;

public class second_Adapter_Add extends RecyclerView.Adapter<second_Adapter_Add.ContactViewHolder> {
	private Activity act;
	private RecyclerView recList;
	/**
	 * One field shared by all rows; each click overwrites it, so it only ever holds the last
	 * tapped position.
	 */
	private int itemPosition;
	private ArrayList<HashMap<String, String>> list;

	public second_Adapter_Add(Activity act, RecyclerView recList, ArrayList<HashMap<String, String>> team) {
		this.act = act;
		this.recList = recList;
		list = team;
	}

	public static class ContactViewHolder extends RecyclerView.ViewHolder {
		protected TextView appname;
		protected ImageView img;
		protected ProgressBar progress;

		public ContactViewHolder(View v) {
			super(v);
			img = (ImageView) v.findViewById(R.id.second_second_img_add);
			appname = (TextView) v.findViewById(R.id.second_second_tv_appname);
			progress = (ProgressBar) v.findViewById(R.id.second_second_progressbar);

		}
	}

	@Override
	public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.second_second_add_row, viewGroup, false);

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is attached once when the view is created, and recycled views later
				// show other entries, so the index has to be looked up at click time rather than
				// captured.
				itemPosition = recList.getChildPosition(v);
				Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(list.get(itemPosition).get("link")));
				act.startActivity(goToMarket);
			}
		});
		return new ContactViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(final ContactViewHolder contactViewHolder, int i) {
		// Numbering is one-based: position 0 with appname "X" shows "1. X".
		contactViewHolder.appname.setText(i + 1 + ". " + list.get(i).get("appname"));

		Glide.with(act).load(list.get(i).get("image")).into(new GlideDrawableImageViewTarget(contactViewHolder.img) {
			@Override
			public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
				super.onResourceReady(resource, animation);
				// The image is shown and the spinner hidden only when loading succeeds; on failure
				// the progress bar stays visible.
				contactViewHolder.img.setVisibility(View.VISIBLE);
				contactViewHolder.progress.setVisibility(View.GONE);

			}

		});
	}
}
