// Replacement for the sticky-header grid library, which no registry serves: wraps a grid's
// adapter so that each section starts on a new row with a header cell, invisible cells as high
// as their row filling out the rows. Only what the app calls.
package dev.dworks.libs.astickyheader;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

public class SimpleSectionedGridAdapter extends BaseAdapter {

    private static final int HEADER = -1;
    private static final int HEADER_FILLER = -2;
    /** A filler in a photo row is FILLER_OF - p: an invisible cell of the base adapter's p. */
    private static final int FILLER_OF = -3;

    private final BaseAdapter mBaseAdapter;
    private final LayoutInflater mInflater;
    private final int mHeaderLayout;
    private final int mHeaderLayoutId;
    private final int mHeaderTextId;
    private GridView mGridView;
    private Section[] mSections = new Section[0];
    /** For each cell: the base adapter's position, or HEADER, HEADER_FILLER or a FILLER_OF. */
    private final ArrayList<Integer> mCells = new ArrayList<Integer>();
    /** The title of each header cell, by the cell's position. */
    private final SparseArray<CharSequence> mTitles = new SparseArray<CharSequence>();

    public static class Section {
        int firstPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    public SimpleSectionedGridAdapter(Context context, BaseAdapter baseAdapter, int headerLayout, int headerLayoutId,
            int headerTextId) {
        mBaseAdapter = baseAdapter;
        mInflater = LayoutInflater.from(context);
        mHeaderLayout = headerLayout;
        mHeaderLayoutId = headerLayoutId;
        mHeaderTextId = headerTextId;
    }

    public void setGridView(GridView gridView) {
        mGridView = gridView;
    }

    /**
     * Cells are built only here, and no observer is registered on the base adapter, unlike the
     * library's adapter, so notifyDataSetChanged on the base adapter does not reach the grid.
     */
    public void setSections(Section[] sections) {
        mSections = sections;
        buildCells();
        notifyDataSetChanged();
    }

    private void buildCells() {
        mCells.clear();
        mTitles.clear();
        int columns = mGridView == null ? 1 : mGridView.getNumColumns();
        int section = 0;
        for (int item = 0; item <= mBaseAdapter.getCount(); item++) {
            while (section < mSections.length && mSections[section].firstPosition == item) {
                fillRow(columns, FILLER_OF - (item - 1));
                mTitles.put(mCells.size(), mSections[section++].title);
                mCells.add(HEADER);
                fillRow(columns, HEADER_FILLER);
            }
            if (item < mBaseAdapter.getCount()) {
                mCells.add(item);
            }
        }
    }

    private void fillRow(int columns, int filler) {
        while (mCells.size() % columns != 0) {
            mCells.add(filler);
        }
    }

    @Override
    public int getCount() {
        return mCells.size();
    }

    @Override
    public Object getItem(int position) {
        int cell = mCells.get(position);
        return cell >= 0 ? mBaseAdapter.getItem(cell) : null;
    }

    @Override
    public long getItemId(int position) {
        int cell = mCells.get(position);
        return cell >= 0 ? mBaseAdapter.getItemId(cell) : cell;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return mCells.get(position) >= 0;
    }

    @Override
    public int getViewTypeCount() {
        return mBaseAdapter.getViewTypeCount() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        int cell = mCells.get(position);
        if (cell >= 0) {
            return mBaseAdapter.getItemViewType(cell);
        }
        return mBaseAdapter.getViewTypeCount() + (cell == HEADER ? 0 : cell == HEADER_FILLER ? 1 : 2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int cell = mCells.get(position);
        if (cell >= 0) {
            return mBaseAdapter.getView(cell, convertView, parent);
        }
        if (cell <= FILLER_OF) {
            View filler = mBaseAdapter.getView(FILLER_OF - cell, convertView, parent);
            filler.setVisibility(View.INVISIBLE);
            return filler;
        }
        if (convertView == null) {
            convertView = mInflater.inflate(mHeaderLayout, parent, false);
        }
        if (cell == HEADER_FILLER) {
            convertView.setVisibility(View.INVISIBLE);
            return convertView;
        }
        View headerLayout = convertView.findViewById(mHeaderLayoutId);
        ((TextView) headerLayout.findViewById(mHeaderTextId)).setText(mTitles.get(position));
        return convertView;
    }
}
