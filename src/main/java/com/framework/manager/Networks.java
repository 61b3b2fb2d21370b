/*
 * Reports whether the device currently has a connected active network.
 */
package com.framework.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.URLUtil;

public class Networks {
	public static Boolean isOnline(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// This is null when no default network exists. The later URL test checks only the fixed
		// string's scheme and sends no request.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return URLUtil.isNetworkUrl("https://www.google.com.vn") ? true
					: false;
		}
		return false;
	}
}
