/*
 * Reports whether the device has an active network that is connected, answering false when the
 * connectivity service or its active network info is absent.
 */
package com.belnebex.cardview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class second_Connection_Detect {

	private Context _context;

	public second_Connection_Detect(Context context) {
		this._context = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			return info != null && info.isConnected();
		}
		return false;
	}
}
