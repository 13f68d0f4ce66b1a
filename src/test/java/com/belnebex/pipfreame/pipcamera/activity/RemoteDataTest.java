/*
 * Tests the remote-data fetcher, which answers through a local broadcast on
 * second_Constant.REMOTE_DATA_INTENT that carries a status and a response text. The receiver
 * registered before each test collects every answer in order, and answer waits for the oldest and
 * removes it. Both the Volley path and the plain path are tried against a file the test host
 * serves and one it does not.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.Launcher;

@RunWith(RobolectricTestRunner.class)
public class RemoteDataTest {

    /**
     * Local broadcasts are delivered on the main looper, so answers are only added while that
     * looper runs.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Intent> answers = new ArrayList<Intent>();

    @Before
    public void listen() throws Exception {
        Launcher.startHost();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                answers.add(intent);
            }
        }, new IntentFilter(second_Constant.REMOTE_DATA_INTENT));
    }

    private Intent answer() throws InterruptedException {
        // The queued broadcast is delivered only when the main looper runs, which until does while
        // it waits.
        Loaded.until(() -> !answers.isEmpty());
        return answers.remove(0);
    }

    @Test
    public void volleyAnswersSuccessWithTheBodyOrErrorWithTheErrorText() throws Exception {
        new second_GetRemoteData(context, "http://apps.example/frames/library.json").FeatchRemoteDataVolley();
        Intent ok = answer();
        assertEquals(second_Constant.SUCCESS, ok.getIntExtra(second_Constant.STATUS, -1));
        // On success the response holds the body as served.
        assertTrue(ok.getStringExtra(second_Constant.SERVICE_RESPONSE).contains("\"listNameEN\": \"PIP\""));

        new second_GetRemoteData(context, "http://apps.example/frames/missing.json").FeatchRemoteDataVolley();
        Intent error = answer();
        assertEquals(second_Constant.ERROR, error.getIntExtra(second_Constant.STATUS, -1));
        // On failure the response is the error's text, which begins with a class name from
        // Volley's package.
        assertTrue(error.getStringExtra(second_Constant.SERVICE_RESPONSE).startsWith("com.android.volley."));
    }

    @Test
    public void plainFetchAnswersSuccessWithTheBodyJoinedIntoOneLineOrError() throws Exception {
        // The URL keeps its encoded spaces.
        new second_GetRemoteData(context, "http://apps.example/Pic%20Frame%20Apps.xml").FeatchRemoteData();
        Intent ok = answer();
        assertEquals(second_Constant.SUCCESS, ok.getIntExtra(second_Constant.STATUS, -1));
        // The plain path joins the body's lines without line breaks, so the end of one app element
        // runs straight into the indentation of the next.
        assertTrue(ok.getStringExtra(second_Constant.SERVICE_RESPONSE).contains("</app>    <app>"));

        new second_GetRemoteData(context, "http://apps.example/frames/missing.json").FeatchRemoteData();
        assertEquals(second_Constant.ERROR, answer().getIntExtra(second_Constant.STATUS, -1));
    }
}
