/*
 * Keeps card models in a list in insertion order and serves them as adapter items, with positions
 * doubling as ids. Subclasses only build each card's view, through getCardView, which getView
 * hands the model at that position.
 */
package com.belnebex.cardview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class second_CardStackAdapter extends second_BaseCardStackAdapter {

	private final Context mContext;
	private final ArrayList<second_CardModel> mData = new ArrayList<second_CardModel>();

	public second_CardStackAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Each add notifies the adapter's observers, so adding many models sends one notification per
	 * model.
	 */
	public void add(second_CardModel item) {
		mData.add(item);
		notifyDataSetChanged();
	}

	public Context getContext() {
		return mContext;
	}

	public abstract View getCardView(int position, second_CardModel model, View convertView, ViewGroup parent);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCardView(position, getItem(position), convertView, parent);
	}

	@Override
	public second_CardModel getItem(int position) {
		return mData.get(position);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
