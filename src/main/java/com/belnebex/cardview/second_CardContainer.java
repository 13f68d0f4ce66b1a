/*
 * Cards come from a ListAdapter and are stacked as children, with the adapter's first item as the
 * last child. A card keeps receiving touches, and so its taps, until a horizontal move passes the
 * touch slop; the container then takes the gesture and slides the top card with the finger. On
 * release the card is either removed, with its model's dismissal listener called, or put back.
 */
package com.belnebex.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * A stack of cards, the adapter's first item on top. Swiping the top card right dismisses it as
 * liked, left as disliked; a tap still reaches the card's own click listener.
 */
public class second_CardContainer extends FrameLayout {

	/**
	 * Kept so a dismissal can find the model of the removed card; its items must be
	 * second_CardModel.
	 */
	private ListAdapter mAdapter;
	private final int mTouchSlop;
	/**
	 * X of the last ACTION_DOWN, from which every drag distance is measured.
	 */
	private float mDownX;
	private boolean mDragging;

	public second_CardContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Deals the adapter's cards anew. */
	public void setAdapter(ListAdapter adapter) {
		mAdapter = adapter;
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each card goes under the ones before it, so the first item is drawn on top.
			addView(adapter.getView(i, null, this), 0);
		}
	}

	/**
	 * Null once every card has been dismissed, which makes onTouchEvent ignore touches.
	 */
	private View getTopCard() {
		return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = ev.getX();
			mDragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Once the finger is more than the slop away, returning true lets this view steal the
			// rest of the gesture, so the card gets ACTION_CANCEL and its click never fires.
			mDragging = Math.abs(ev.getX() - mDownX) > mTouchSlop;
			break;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		View top = getTopCard();
		if (top == null) {
			return false;
		}
		float dx = ev.getX() - mDownX;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = ev.getX();
			return true;
		case MotionEvent.ACTION_MOVE:
			top.setTranslationX(dx);
			return true;
		case MotionEvent.ACTION_UP:
			// Release beyond a quarter of the width dismisses: with a width of 1080 a drag must
			// exceed 270 px, so a 300 px drag right likes and a 100 px drag snaps back.
			if (Math.abs(dx) > getWidth() / 4f) {
				dismissTopCard(dx > 0);
			} else {
				top.setTranslationX(0);
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			top.setTranslationX(0);
			return true;
		}
		return false;
	}

	private void dismissTopCard(boolean liked) {
		// Computed before the removal: with 5 items and 3 cards left, the top card is item 2,
		// since items 0 and 1 have already been dismissed.
		int position = mAdapter.getCount() - getChildCount();
		removeViewAt(getChildCount() - 1);
		second_CardModel model = (second_CardModel) mAdapter.getItem(position);
		second_CardModel.OnCardDismissedListener listener = model.getOnCardDismissedListener();
		if (listener != null) {
			if (liked) {
				listener.onLike();
			} else {
				listener.onDislike();
			}
		}
	}
}
