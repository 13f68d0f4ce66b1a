/*
 * Shares the data the splash activity loads among tests, so the slow startup runs once per sandbox
 * and its result is put back into the data holder before each test. until gives tests a bounded
 * wait for asynchronous work.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import android.app.Activity;

import com.belnebex.cardview.second_SplashActivity;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.InstaMag_Library;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import host.Launcher;

/** The app server's data as the splash loads it; the splash runs once per test sandbox. */
public final class Loaded {

    /**
     * Kept in static fields across the tests of one sandbox; null until the splash has run once.
     */
    private static InstaMag_Library library;
    private static ArrayList<HashMap<String, String>> adds;

    public static void appData() throws Exception {
        // The host is started on every call, even when the cached data is reused.
        Launcher.startHost();
        if (library == null) {
            Activity splash = Robolectric.buildActivity(second_SplashActivity.class).setup().get();
            // By the time the splash starts its next activity, the holder has been filled, so it
            // is read straight after.
            Launcher.nextStarted(splash, 20000);
            library = second_DataHolder.getLibrary();
            adds = second_DataHolder.getAdds();
        }
        // Put back on every call, because a test may replace the holder's library.
        second_DataHolder.setLibrary(library);
        second_DataHolder.setAdds(adds);
    }

    /**
     * Runs the main looper, its clock 100 ms on at each step, while background work goes on,
     * until the condition holds.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up with an AssertionError after 20 seconds of real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The short sleep lets background threads make progress between looper steps.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
