/*
 * Schedules and cancels a single wake-up broadcast to AlarmReceiver. Both methods build the
 * PendingIntent from the same context, receiver class and request code. So cancelAlarm matches
 * whatever setAlarm registered, and a second setAlarm replaces the first.
 */
package com.framework.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmBusiness {

	private Context ctx;
	/**
	 * Distinguishes this alarm from others aimed at AlarmReceiver; instances with different codes
	 * keep separate alarms.
	 */
	private int _requestCode;

	public AlarmBusiness(Context context, int requestCode) {
		ctx = context;
		_requestCode = requestCode;
	}

	public void setAlarm(Calendar targetCal) {

		Intent intent = new Intent(ctx, AlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx,
				_requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | Intent.FILL_IN_DATA);
		AlarmManager alarmManager = (AlarmManager) ctx
				.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device when the alarm
		// fires; the alarm fires once.
		alarmManager.set(AlarmManager.RTC_WAKEUP,
				targetCal.getTimeInMillis(), pendingIntent);

	}

	public void cancelAlarm() {
		Intent intent = new Intent(ctx, AlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx,
				_requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | Intent.FILL_IN_DATA);
		AlarmManager alarmManager = (AlarmManager) ctx
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(pendingIntent);

	}
}
