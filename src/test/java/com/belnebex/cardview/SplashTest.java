/*
 * Robolectric tests of the splash screen. Online, it must load the app list and the frame library
 * into second_DataHolder and open the home screen no sooner than six seconds. When the app list is
 * slowed past that delay, home must still wait for it. Offline, a dialog must either send the user
 * to settings or close the app.
 */
package com.belnebex.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import com.belnebex.pipfreame.pipcamera.activity.R;
import com.belnebex.pipfreame.pipcamera.activity.second_DataHolder;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.magazineData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

import host.AppServer;
import host.Launcher;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void onlineLoadsAppsAndLibraryThenOpensHomeAfterSixSeconds() throws Exception {
        Launcher.startHost();
        // Taken before the activity is built, so the six-second check covers the whole splash.
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(second_SplashActivity.class).setup().get();
        assertEquals("Welcome to Photo Frame Composer",
                ((TextView) splash.findViewById(R.id.second_second_tv)).getText().toString());

        // nextStarted is given 20000, well above the six-second delay plus loading.
        Intent home = Launcher.nextStarted(splash, 20000);
        assertTrue(System.currentTimeMillis() - start >= 6000);
        assertEquals(second_JdActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // App entries are read as maps keyed by field, such as appname and link.
        assertEquals(3, second_DataHolder.getAdds().size());
        assertEquals("Sunny Weather", second_DataHolder.getAdds().get(0).get("appname"));
        assertEquals("http://apps.example/store/sunny-weather", second_DataHolder.getAdds().get(0).get("link"));
        // The library is checked through both of its lists, magazine data and manga data, down to
        // the first zip URL.
        magazineData pip = second_DataHolder.getLibrary().getData().getMagazineData().get(0);
        assertEquals("PIP", pip.getListNameEN());
        assertEquals("http://apps.example/frames/pip1.zip", pip.getMagsArray().get(0).getZipUrl());
        assertEquals("Hearts", second_DataHolder.getLibrary().getData().getMangaData().get(0).getListNameEN());
    }

    @Test
    public void homeWaitsForAnAppListThatArrivesSlowerThanTheLibraryAndTheDelay() throws Exception {
        Launcher.startHost();
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.createContext("/", exchange -> {
            File file = new File(AppServer.ROOT, exchange.getRequestURI().getPath());
            // A length of 0 makes the JDK server send the body chunked, so each flushed line
            // reaches the client as it is written.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (String line : Files.readAllLines(file.toPath())) {
                    out.write((line + "\n").getBytes("UTF-8"));
                    out.flush();
                    // Only XML files are slowed, so the app list lags behind the library.
                    if (file.getName().endsWith(".xml")) {
                        LockSupport.parkNanos(400000000L); // the app list takes about 7 s
                    }
                }
            }
        });
        slow.start();
        // The proxy port now names this server, so requests made through the HTTP proxy reach it
        // and get files from AppServer.ROOT by request path.
        System.setProperty("http.proxyPort", String.valueOf(slow.getAddress().getPort()));
        try {
            Activity splash = Robolectric.buildActivity(second_SplashActivity.class).setup().get();
            Launcher.nextStarted(splash, 20000);
            // All three apps must be present, showing that home waited for the slow list instead
            // of opening with a partial one.
            assertEquals(3, second_DataHolder.getAdds().size());
        } finally {
            // Stops the slow server and calls startHost again, so later tests use the normal host.
            slow.stop(0);
            Launcher.startHost();
        }
    }

    @Test
    public void offlineAsksForInternetOkOpensSettingsCancelCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check reports offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity splash = Robolectric.buildActivity(second_SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("This App Requires Internet Connection. Please Connect to Working Internet Connection!",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main thread before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());

        // A second splash shows its own dialog, the latest one, so the negative button can be
        // tested separately.
        Activity other = Robolectric.buildActivity(second_SplashActivity.class).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(other.isFinishing());
        // Cancel must close the splash without starting anything, unlike OK.
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }
}
