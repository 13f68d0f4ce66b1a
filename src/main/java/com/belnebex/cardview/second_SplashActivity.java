/*
 * Splash screen that animates a logo and welcome text. If the device is online, it loads two data
 * sets in the background: an app list from an XML feed and a library JSON that Gson parses into
 * InstaMag_Library. It moves on to second_JdActivity only after both a 6-second timer and the load
 * have finished. Whichever finishes second sees the other's flag at 1 and starts the next screen.
 * The results go into second_DataHolder for later screens. Offline, a dialog offers the settings
 * screen or closing.
 */
package com.belnebex.cardview;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belnebex.pipfreame.pipcamera.activity.R;
import com.belnebex.pipfreame.pipcamera.activity.dataclass.InstaMag_Library;
import com.belnebex.pipfreame.pipcamera.activity.second_DataHolder;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class second_SplashActivity extends Activity {

	/**
	 * 0/1 flags that are written and read only on the UI thread, because the timer posts through
	 * runOnUiThread and onPostExecute runs there; so the check-then-launch in each path cannot
	 * interleave.
	 */
	private int timerdone = 0, datadone;
	private Timer timer;
	/**
	 * Filled by the Volley response listener and handed to second_DataHolder in onPostExecute.
	 */
	ArrayList<HashMap<String, String>> adds;

	private void animation() {

		img.setAlpha(1f);

		Animation animation = AnimationUtils.loadAnimation(this, R.anim.second_second_translate_top_to_center);
		img.startAnimation(animation);

		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			// The welcome text fades in over 500 ms, and only after the logo's slide has ended.
			@Override
			public void onAnimationEnd(Animation animation) {
				tv.setVisibility(View.VISIBLE);
				ObjectAnimator objectanimator = ObjectAnimator.ofFloat(tv, "alpha", 0, 1);
				objectanimator.setDuration(500);
				objectanimator.start();

			}
		});

	}

	private TextView tv;
	private KenBurnsView splash;
	private ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_second_activity_splash);

		// Leaves the splash once both the delay has passed and the data has loaded.
		timer = new Timer();
		// TimerTask runs on the timer's own thread; the work is posted to the UI thread because it
		// touches views and starts an activity.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						timerdone = 1;
						if (datadone == 1) {
							splash.pause();
							timer.cancel();
							Intent i = new Intent(second_SplashActivity.this, second_JdActivity.class);
							// CLEAR_TOP removes any instance of the target already in the task
							// above it, so it is not stacked twice.
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
							finish();
							datadone = 0;
						}

					}
				});

			}
		}, 6000);

		tv = (TextView) findViewById(R.id.second_second_tv);
		img = (ImageView) findViewById(R.id.second_second_img);

		splash = (KenBurnsView) findViewById(R.id.second_second_splash);

		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "KingsButcher-Regular.otf");
		tv.setTypeface(myTypeface);
		tv.setText("Welcome to " + getString(R.string.second_app_name));
		animation();

		second_Connection_Detect connect = new second_Connection_Detect(getApplicationContext());

		// Offline, LoadData never runs and datadone stays 0, so the timer never navigates; only
		// the dialog buttons leave this screen.
		if (connect.isConnectingToInternet()) {

			new LoadData().execute();
		}

		else {
			AlertDialog.Builder builder = new AlertDialog.Builder(second_SplashActivity.this);

			builder.setMessage(
					"This App Requires Internet Connection. Please Connect to Working Internet Connection!");
			builder.setCancelable(false);

			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
					// The timer is cancelled before finishing so its callback cannot fire on a
					// finished activity.
					timer.cancel();

					startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
					finish();
				}
			});

			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					timer.cancel();
					finish();
				}

			});
			AlertDialog alertdialog = builder.create();
			alertdialog.show();
		}

	}

	class LoadData extends AsyncTask<String, Void, InstaMag_Library> {

		protected InstaMag_Library doInBackground(String... args) {

			// A fresh list on each run; if the feed fails, it stays empty.
			adds = new ArrayList<HashMap<String, String>>();
			// Counted down once the app list has answered, either way.
			final CountDownLatch listed = new CountDownLatch(1);
			// Volley delivers callbacks on the main thread, so the listener can fill the list
			// while this background thread waits on the latch; waiting on the main thread would
			// block those callbacks.
			RequestQueue queue = Volley.newRequestQueue(second_SplashActivity.this);
			String url = "http://apps.example/Pic%20Frame%20Apps.xml";
			StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					second_XMLParser parser = new second_XMLParser();
					// Each <app> element becomes one map with three keys, in feed order, which the
					// adapters later depend on for positions.
					org.w3c.dom.Document doc = parser.getDomElement(response);
					NodeList nl1 = doc.getElementsByTagName(KEY_app);
					for (int k = 0; k < nl1.getLength(); k++) {
						HashMap<String, String> map = new HashMap<String, String>();
						Element e = (Element) nl1.item(k);
						map.put(KEY_appname, parser.getValue(e, KEY_appname));
						map.put(KEY_image, parser.getValue(e, KEY_image));
						map.put(KEY_link, parser.getValue(e, KEY_link));
						adds.add(map);
					}
					listed.countDown();
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Log.e("error", "error");
					listed.countDown();
				}
			});
			queue.add(stringRequest);
			// The library download runs on this thread while the Volley request is in flight, so
			// the two fetches overlap.
			InstaMag_Library result = null;
			InputStream in = null;
			try {
				URL libraryUrl = new URL(getResources().getString(R.string.second_library_url));
				URLConnection con = libraryUrl.openConnection();
				in = con.getInputStream();
				String encoding = con.getContentEncoding();
				// Falls back to UTF-8 when the response states no content encoding.
				encoding = encoding == null ? "UTF-8" : encoding;
				String json = IOUtils.toString(in, encoding);
				

				Gson gson = new Gson();
				// On any failure result stays null, and null is what gets stored as the library.
				result = gson.fromJson(json, InstaMag_Library.class);

			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs on every path, including when the connection never opened and in is still
				// null.
				IOUtils.closeQuietly(in);
			}

			// The data is done only with the app list too, so Home never opens on an empty one.
			try {
				// Waits without a timeout until one of the two Volley callbacks counts down.
				listed.await();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(InstaMag_Library result) {
			super.onPostExecute(result);

			

			// The flag is set before the timer check, so a timer firing later still sees the data
			// as loaded.
			datadone = 1;
			second_DataHolder.setAdds(adds);
			second_DataHolder.setLibrary(result);
			if (timerdone == 1) {
				splash.pause();
				timer.cancel();
				Intent i = new Intent(second_SplashActivity.this, second_JdActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
				timerdone = 0;
			}
		}
	}

	/**
	 * These strings serve both as XML tag names in the feed and as map keys that the adapters and
	 * second_JdActivity read as literals.
	 */
	public static final String KEY_image = "image";
	public static final String KEY_link = "link";
	public static final String KEY_appname = "appname";
	public static final String KEY_app = "app";
}
