/*
 * Fetches text, either over HTTP through Volley or HttpURLConnection, or from a conf.json file in
 * a directory, and reports the outcome as a local broadcast. Every path ends in sendLocalBroadcast
 * with action REMOTE_DATA_INTENT, a STATUS of SUCCESS or ERROR, and the text or error message
 * under SERVICE_RESPONSE. Callers must register a receiver for that action before calling a fetch
 * method, because the results are not returned directly.
 */
package com.belnebex.pipfreame.pipcamera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

public class second_GetRemoteData {

	private Context mContext;
	private String url;

	private static final String TAG = "GetRemoteData";

	/**
	 * The url field is an HTTP address for the two network fetches but a directory path for
	 * fetchjsonfromsdcard.
	 */
	public second_GetRemoteData(Context c, String aUrl) {
		mContext = c;
		url = aUrl;

		Log.i(TAG, aUrl);

	}

	/**
	 * Queues a GET on the shared Volley queue. Volley runs the listeners on the main thread, and
	 * they broadcast the body or the error text.
	 */
	public void FeatchRemoteDataVolley() {
		RequestQueue mQueue = second_MySingleton.getInstance(mContext).getRequestQueue();

		StringRequest mStringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

			public void onResponse(String response) {
				Log.i(TAG, response);
				sendLocalBroadcast(second_Constant.SUCCESS, response.toString());

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Log.e(TAG, error.toString());
				sendLocalBroadcast(second_Constant.ERROR, error.toString());
			}
		});

		int socketTimeout = 30000;// 30 seconds
		// The timeout is 30000 ms, with 1 retry and a backoff multiplier of 1.0, so the retry also
		// waits 30 s, which is up to about a minute before an error is broadcast.
		RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
		mStringRequest.setRetryPolicy(policy);

		mQueue.add(mStringRequest);

	}

	public void FeatchRemoteData() {

		// Each call needs a new task, because an AsyncTask instance can run only once.
		new service().execute();

	}

	public void fetchjsonfromsdcard() {

		new getjson().execute();
	}

	class getjson extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... arg0) {
			String json = null;
			try {

				// This reads conf.json inside the directory named by url.
				File yourFile = new File(url, "conf.json");
				FileInputStream stream = new FileInputStream(yourFile);
				try {
					FileChannel fc = stream.getChannel();
					// Maps the whole file read-only, from offset 0 to its size, so it can be
					// decoded in one step.
					MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());

					// Decodes with the device's default charset, so non-ASCII text depends on that
					// default.
					json = Charset.defaultCharset().decode(bb).toString();
				}

				finally {
					stream.close();

				}

			} catch (Exception e1) {
				// Any failure, such as a missing file, gives null, which onPostExecute turns into
				// ERROR with the text "Error".
				return null;
			}
			return json;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null) {
				sendLocalBroadcast(second_Constant.SUCCESS, result);
			} else {
				sendLocalBroadcast(second_Constant.ERROR, "Error");
			}
		}
	}

	/**
	 * LocalBroadcastManager delivers only inside this app's process.
	 */
	private void sendLocalBroadcast(int status, String result) {
		Intent intent = new Intent(second_Constant.REMOTE_DATA_INTENT);

		intent.putExtra(second_Constant.STATUS, status);
		intent.putExtra(second_Constant.SERVICE_RESPONSE, result);
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
	}

	/**
	 * Joins lines without their line breaks, so "a\nb" becomes "ab". On an IOException it returns
	 * whatever was read so far, possibly "".
	 */
	private String readStream(InputStream is) {
		BufferedReader br = null;

		String response = "";
		try {

			br = new BufferedReader(new InputStreamReader(is));
			String line = "";
			while ((line = br.readLine()) != null) {
				response += line;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return response;
	}

	public class service extends AsyncTask<Void, Void, String> {

		protected String doInBackground(Void... params) {

			String result = "";
			try {
				URL myurl = new URL(url);
				HttpURLConnection con = (HttpURLConnection) myurl.openConnection();
				// Reading from getInputStream throws for HTTP error codes on HttpURLConnection.
				// The catch below then yields null.
				result = readStream(con.getInputStream());

			} catch (Exception e) {
				e.printStackTrace();
				// A failed request yields null, which onPostExecute turns into an ERROR broadcast.
				return null;
			}
			return result;
		}

		protected void onPostExecute(String value) {
			if (value != null) {
				sendLocalBroadcast(second_Constant.SUCCESS, value);
			} else {
				sendLocalBroadcast(second_Constant.ERROR, "Error");
			}

		}
	}

}
