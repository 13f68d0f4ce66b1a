/*
 * getInstance builds the single instance on its first call and returns it afterwards, ignoring
 * later contexts. getRequestQueue creates the Volley queue on first use and then returns the same
 * queue every time.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley queue for the whole process, made from the application context.
 */
public class second_MySingleton {

    private static second_MySingleton mInstance;
    private RequestQueue mRequestQueue;
    private static Context mCtx;

    private second_MySingleton(Context context) {
        // The application context lives as long as the process, so the static field keeps no
        // activity alive.
        mCtx = context.getApplicationContext();
    }

    public static synchronized second_MySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new second_MySingleton(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mCtx);
        }
        return mRequestQueue;
    }
}
