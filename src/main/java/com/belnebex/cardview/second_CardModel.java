/*
 * Holds a card's title and description, fixed at construction, and an optional listener that
 * second_CardContainer calls with onLike or onDislike when the card is swiped away.
 */
package com.belnebex.cardview;

public class second_CardModel {

	private String title;
	private String description;
	/**
	 * Null until set; a dismissal then calls nothing.
	 */
	private OnCardDismissedListener mOnCardDismissedListener;

	public interface OnCardDismissedListener {
		void onLike();

		void onDislike();
	}

	public second_CardModel(String title, String description) {
		this.title = title;
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public void setOnCardDismissedListener(OnCardDismissedListener listener) {
		this.mOnCardDismissedListener = listener;
	}

	public OnCardDismissedListener getOnCardDismissedListener() {
		return mOnCardDismissedListener;
	}
}
