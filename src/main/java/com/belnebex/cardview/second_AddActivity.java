/*
 * Shows the shared app list from second_DataHolder in a vertical RecyclerView under the title
 * "More", with an up arrow that closes the screen.
 */
package com.belnebex.cardview;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.ImageView;

import com.belnebex.pipfreame.pipcamera.activity.R;
import com.belnebex.pipfreame.pipcamera.activity.second_DataHolder;

public class second_AddActivity extends ActionBarActivity {
	ImageView add1,add2;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		// The up arrow finishes this activity and reports the item as handled; every other item
		// falls through to the superclass.
		case android.R.id.home:
			finish();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_second_activity_add);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		getSupportActionBar().setTitle("More");
		RecyclerView recList = (RecyclerView) findViewById(R.id.second_second_card_list);
		// Fixed size lets the RecyclerView skip relayout of itself when the adapter's contents
		// change.
		recList.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(this);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		recList.setLayoutManager(llm);

		

		try {
			// If getAdds() returns null, size() throws and the empty catch skips the adapter,
			// leaving an empty list instead of a crash.
			second_DataHolder.getAdds().size();
			second_Adapter_Add adap = new second_Adapter_Add(this, recList, second_DataHolder.getAdds());
			recList.setAdapter(adap);
		} catch (Exception e) {

		}

	}

}
