/*
 * Robolectric test of second_AddActivity. After Loaded.appData() it expects three list rows
 * numbered from 1, a tap on a row to start an ACTION_VIEW intent for that app's link, and the home
 * menu item to finish the activity.
 */
package com.belnebex.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnebex.pipfreame.pipcamera.activity.Loaded;
import com.belnebex.pipfreame.pipcamera.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

    @Test
    public void listsTheAppsNumberedATapOpensItsLinkAndUpCloses() throws Exception {
        Loaded.appData();
        second_AddActivity more = Robolectric.buildActivity(second_AddActivity.class).setup().get();
        RecyclerView list = (RecyclerView) more.findViewById(R.id.second_second_card_list);

        // getChildCount counts only rows that are laid out, so all three must fit on screen.
        assertEquals(3, list.getChildCount());
        assertEquals("1. Sunny Weather", ((TextView) list.getChildAt(0).findViewById(R.id.second_second_tv_appname)).getText());
        assertEquals("3. Star Puzzle", ((TextView) list.getChildAt(2).findViewById(R.id.second_second_tv_appname)).getText());

        // The middle row is the second app, so the second app's link is expected.
        list.getChildAt(1).performClick();
        Intent link = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://apps.example/store/quick-notes", link.getDataString());

        // Simulates the up arrow, which the activity is expected to answer by finishing.
        shadowOf(more).clickMenuItem(android.R.id.home);
        assertTrue(more.isFinishing());
    }
}
