// Replacement for the sticky-header grid library, which no registry serves: a GridView usable
// in a layout that remembers the column count it was given, for SimpleSectionedGridAdapter.
package dev.dworks.libs.astickyheader.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Unlike the library's view, no section header stays pinned at the top while scrolling; apart from
 * getNumColumns this is a plain GridView.
 */
public class PinnedSectionGridView extends GridView {

    private int mRequestedColumns;

    public PinnedSectionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        mRequestedColumns = numColumns;
    }

    /** The laid-out column count, or the one asked for before the first layout. */
    @Override
    public int getNumColumns() {
        int columns = super.getNumColumns();
        return columns > 0 ? columns : Math.max(1, mRequestedColumns);
    }
}
