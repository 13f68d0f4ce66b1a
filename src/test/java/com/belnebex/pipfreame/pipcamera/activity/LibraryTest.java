/*
 * Checks the main activity's library screen, built from the data the splash loaded: the toolbar
 * with its up button, a single tab, and the grid of frames for the list named by
 * second_MainActivity.Key. A second case covers a key that names no list, where the first manga
 * list is shown instead. Key is static, so it is set back to PIP after each test to keep later
 * tests unaffected.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belnebex.pipfreame.pipcamera.activity.dataclass.magsArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Before
    public void load() throws Exception {
        Loaded.appData();
    }

    @After
    public void restoreKey() {
        second_MainActivity.Key = "PIP";
    }

    /**
     * Grid items are magsArray entries, and an entry's icon URL tells which frame comes first.
     */
    private static String firstIcon(GridView grid) {
        return ((magsArray) grid.getAdapter().getItem(0)).getIcon();
    }

    @Test
    public void showsTheToolbarWithUpOneTabPipAndThePipFrames() {
        second_MainActivity main = Robolectric.buildActivity(second_MainActivity.class).setup().get();

        // The tab strip is the first child of the sliding tabs view; it holds one tab, the
        // selected one.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.second_sliding_tabs)).getChildAt(0);
        assertEquals(1, strip.getChildCount());
        TextView tab = (TextView) strip.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("PIP", tab.getText().toString());
        assertTrue(tab.isSelected());
        // The pager wrapper is padded by exactly the height of the toolbar plus the tabs, so the
        // frames start below both bars.
        int barsHeight = main.findViewById(R.id.second_toolbar).getHeight()
                + main.findViewById(R.id.second_sliding_tabs).getHeight();
        assertTrue(barsHeight > 0);
        assertEquals(barsHeight, main.findViewById(R.id.second_pager_wrapper).getPaddingTop());

        GridView grid = (GridView) main.findViewById(R.id.second_scroll);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("http://apps.example/frames/pip1_icon.png", firstIcon(grid));

        // The up button finishes the activity.
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(main.isFinishing());
    }

    @Test
    public void withNoListNamedByTheKeyTheFirstMangaListIsShown() {
        // No list is named Nowhere, so the grid falls back to the first manga list, which holds
        // one frame.
        second_MainActivity.Key = "Nowhere";
        second_MainActivity main = Robolectric.buildActivity(second_MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.second_scroll);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("http://apps.example/frames/hearts1_icon.png", firstIcon(grid));
    }
}
