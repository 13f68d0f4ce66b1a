/*
 * Builds each card view for the stack. The title comes from the model's title, and the image is
 * loaded with Glide from the model's description, which second_JdActivity fills with the entry's
 * image URL. Clicking a card opens the link of the matching entry in second_DataHolder. That
 * lookup relies on the adapter's count and order matching the stored list.
 */
package com.belnebex.cardview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.belnebex.pipfreame.pipcamera.activity.second_DataHolder;

public final class second_SimpleCardStackAdapter extends second_CardStackAdapter {

	public second_SimpleCardStackAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public View getCardView(final int position, second_CardModel model, View convertView, ViewGroup parent) {
		// A recycled convertView is reused as is; a new one is inflated only when none is given.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.second_second_std_card_inner, parent, false);
			assert convertView != null;
		}
		((TextView) convertView.findViewById(R.id.second_second_title)).setText(model.getTitle());
		// A final reference to the view is needed so the anonymous Glide target can reach the
		// card's image and spinner.
		final View card = convertView;
		Glide.with(getContext()).load(model.getDescription()).into(new GlideDrawableImageViewTarget((ImageView) convertView.findViewById(R.id.second_second_image)) {
			@Override
			public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
				super.onResourceReady(resource, animation);
				((ImageView) card.findViewById(R.id.second_second_image)).setVisibility(View.VISIBLE);
				((ProgressBar) card.findViewById(R.id.second_second_progressbar)).setVisibility(View.GONE);
			}

		});

		// The index uses getCount(), the adapter's size, so it only points at the right entry
		// while the adapter holds exactly one card per stored app.
		View.OnClickListener oc = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// second_JdActivity adds the apps in reverse, so card position p shows app n-1-p.
				Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse((second_DataHolder.getAdds().get(getCount() - 1 - position)).get("link")));
				getContext().startActivity(goToMarket);

			}

		};
		// The listener is replaced on every bind, so a recycled view opens the link for its
		// current position and not its old one.
		convertView.setOnClickListener(oc);

		return convertView;
	}
}
