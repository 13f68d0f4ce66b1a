/*
 * Robolectric tests of the home screen's card stack after Loaded.appData(). The first checks that
 * each card's image loads, that a tap opens the top card's link and that the three buttons start
 * their screens. The second drives swipes through dispatchTouchEvent and checks dismissal in both
 * directions, a short swipe that leaves the card in place, and a new deal once the last card goes.
 */
package com.belnebex.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.pipfreame.pipcamera.activity.Loaded;
import com.belnebex.pipfreame.pipcamera.activity.R;
import com.belnebex.pipfreame.pipcamera.activity.second_MainActivity;
import com.belnebex.pipfreame.pipcamera.activity.second_MyCreationsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Activity home;
    private ViewGroup cards;

    @Before
    public void openHome() throws Exception {
        Loaded.appData();
        // A fresh activity for each test, so each test starts with the full stack.
        home = Robolectric.buildActivity(second_JdActivity.class).setup().get();
        cards = (ViewGroup) home.findViewById(R.id.second_second_layoutview);
    }

    private String topTitle() {
        // The last child is the one drawn on top, the card a swipe acts on.
        View top = cards.getChildAt(cards.getChildCount() - 1);
        return ((TextView) top.findViewById(R.id.second_second_title)).getText().toString();
    }

    private void swipe(float dx) {
        long t = SystemClock.uptimeMillis();
        // Starts at the container's centre so the touch falls on the cards.
        float x = cards.getWidth() / 2f, y = cards.getHeight() / 2f;
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The halfway move lets the container see the finger pass the touch slop and take the
        // gesture before the final move and the release.
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    @Test
    public void showsTheAppCardsEachWithItsImageATapOpensThatAppsLinkAndTheButtonsOpenTheScreens() throws Exception {
        assertEquals(3, cards.getChildCount());
        assertEquals("Star Puzzle", topTitle());
        for (int i = 0; i < 3; i++) {
            View card = cards.getChildAt(i);
            // Images load asynchronously, so the test polls until each card's progress bar is gone
            // before it checks the image.
            Loaded.until(() -> card.findViewById(R.id.second_second_progressbar).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, card.findViewById(R.id.second_second_image).getVisibility());
        }
        // Child 2 is the top card; a plain tap must still reach its own click listener.
        cards.getChildAt(2).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://apps.example/store/star-puzzle", link.getDataString());

        home.findViewById(R.id.second_second_img_camera).performClick();
        assertEquals(second_MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.second_second_img_gallery).performClick();
        assertEquals(second_MyCreationsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.second_second_img_more).performClick();
        assertEquals(second_AddActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSwipeEitherWayDismissesTheTopCardAShortOneDoesNotAndTheLastDealsTheStackAgain() {
        // A zero width would make every swipe zero and the checks below meaningless.
        assertTrue(cards.getWidth() > 0);
        // A tenth of the width is expected to fall short of dismissal, so all three cards remain
        // and the top one is back at offset 0.
        swipe(cards.getWidth() / 10f);
        assertEquals(3, cards.getChildCount());
        assertEquals(0f, cards.getChildAt(2).getTranslationX(), 0f);

        // Half the width, first right and then left, dismisses one card each time.
        swipe(cards.getWidth() / 2f);
        assertEquals("Quick Notes", topTitle());
        swipe(-cards.getWidth() / 2f);
        assertEquals(1, cards.getChildCount());
        assertEquals("Sunny Weather", topTitle());

        cards.getChildAt(0).performClick();
        assertEquals("http://apps.example/store/sunny-weather", shadowOf(home).getNextStartedActivity().getDataString());

        swipe(cards.getWidth() / 2f);
        // Runs anything the last dismissal posted to the main thread before the stack is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(3, cards.getChildCount());
        assertEquals("Star Puzzle", topTitle());
    }
}
