// The host's part of starting the app (the app is hosted by Robolectric here, as no device is):
// brings up the app-server stand-in, registers the MediaStore stand-in, starts the launcher
// activity, lets it reach Home and prints what the screen shows.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.cardview.second_JdActivity;
import com.belnebex.cardview.second_SplashActivity;
import com.belnebex.pipfreame.pipcamera.activity.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        startHost();
        Activity splash = Robolectric.buildActivity(second_SplashActivity.class).setup().get();
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.second_second_tv)).getText());

        Intent home = nextStarted(splash, 20000);
        Activity jd = Robolectric.buildActivity(second_JdActivity.class, home).setup().get();
        ViewGroup cards = (ViewGroup) jd.findViewById(R.id.second_second_layoutview);
        TextView top = (TextView) cards.getChildAt(cards.getChildCount() - 1).findViewById(R.id.second_second_title);
        System.out.println("Home: " + cards.getChildCount() + " app cards, \"" + top.getText()
                + "\" on top; buttons Camera (frame library), Gallery (My Creations), More (more apps)");
    }

    /** What a device has that this machine lacks: the app server and the MediaStore. */
    public static void startHost() throws IOException {
        AppServer.start();
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    }

    /** Runs the main looper until the activity starts another one, and returns that intent. */
    public static Intent nextStarted(Activity activity, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing was started");
    }
}
