/*
 * Declares an abstract BaseAdapter subclass that adds no members.
 */
package com.belnebex.cardview;

import android.widget.BaseAdapter;

public abstract class second_BaseCardStackAdapter extends BaseAdapter {
}
