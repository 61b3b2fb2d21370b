/*
 * Posts a notification titled with the app's label whenever its broadcast arrives. From Android O
 * on, a notification needs a channel, so one is created and named after the label; earlier
 * versions build the notification without one.
 */
package com.framework.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives the alarm set by AlarmBusiness and posts a notification with the app's label.
 */
public class AlarmReceiver extends BroadcastReceiver {
	private static final String CHANNEL_ID = "alarm";

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel that already exists is accepted, so repeating this on every alarm
			// still leaves a single channel.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, label,
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(label)
				.setAutoCancel(true);
		// The fixed id 0 makes each new alarm replace the previous notification instead of adding
		// another; auto-cancel removes it when tapped.
		manager.notify(0, builder.build());
	}
}
