/*
 * Reads the device identifier from TelephonyManager; the platform requires phone-state permission
 * for this call.
 */
package com.framework.manager;

import android.content.Context;
import android.telephony.TelephonyManager;

public class Telephony {
	public static String getDeviceId(Context ctx)
	{
		TelephonyManager tManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		return tManager.getDeviceId();
	}
}
