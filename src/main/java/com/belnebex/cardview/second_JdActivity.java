/*
 * Home screen that fills a card container with one card per app entry from second_DataHolder. It
 * also wires three image buttons to the camera, creations and "more" screens. Cards are added in
 * reverse, so entry 0 goes in last. When that card is liked or disliked, the same adapter is set
 * on the container again. Any failure while building the cards, such as an empty or null list, is
 * swallowed and leaves the container without an adapter.
 */
package com.belnebex.cardview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;

import com.belnebex.pipfreame.pipcamera.activity.R;
import com.belnebex.pipfreame.pipcamera.activity.second_DataHolder;
import com.belnebex.pipfreame.pipcamera.activity.second_MainActivity;
import com.belnebex.pipfreame.pipcamera.activity.second_MyCreationsActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class second_JdActivity extends ActionBarActivity {
	private second_CardContainer mCardContainer;

	private ImageView camera, gallery, more;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_second_activity_jd);

		mCardContainer = (second_CardContainer) findViewById(R.id.second_second_layoutview);

		try {
			final second_SimpleCardStackAdapter adapter = new second_SimpleCardStackAdapter(this);
			ArrayList<HashMap<String, String>> adds = second_DataHolder.getAdds();
			// Walks from the last index down to 1; index 0 gets its own card below. With 3 entries
			// this adds entry 2, then entry 1.
			for (int i = adds.size() - 1; i > 0; i--) {
				second_CardModel card = new second_CardModel(adds.get(i).get("appname"), adds.get(i).get("image"));
				adapter.add(card);
			}
			// With an empty list, get(0) throws here and the catch skips the rest of the card
			// setup.
			second_CardModel lastCard = new second_CardModel(adds.get(0).get("appname"), adds.get(0).get("image"));
			// Both outcomes do the same thing: they hand the container the same adapter, holding
			// the same cards, once more.
			lastCard.setOnCardDismissedListener(new second_CardModel.OnCardDismissedListener() {
				@Override
				public void onLike() {
					mCardContainer.setAdapter(adapter);

				}

				@Override
				public void onDislike() {
					mCardContainer.setAdapter(adapter);

				}
			});
			adapter.add(lastCard);
			mCardContainer.setAdapter(adapter);
		} catch (Exception e) {

		}

		camera = (ImageView) findViewById(R.id.second_second_img_camera);
		gallery = (ImageView) findViewById(R.id.second_second_img_gallery);
		more = (ImageView) findViewById(R.id.second_second_img_more);

		// All three buttons start their screens without finishing this one, so back returns here.
		camera.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(second_JdActivity.this, second_MainActivity.class));

			}
		});

		gallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(second_JdActivity.this, second_MyCreationsActivity.class));
			}
		});

		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(second_JdActivity.this, second_AddActivity.class));
			}
		});
	}

}
