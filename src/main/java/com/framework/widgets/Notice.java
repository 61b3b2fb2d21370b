/*
 * Shows short or long messages as a toast with a custom layout, centered vertically, holding the
 * current Toast in a static field. Each Message or MessageLong call first cancels the toast still
 * held, so a new message replaces the old one on screen instead of waiting behind it.
 */
package com.framework.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevio.R;

public class Notice {

	/**
	 * Shared by all callers; null when no toast is held.
	 */
	static Toast toast; 

	public static void Message(Context ctx, String msg) {
		
		cancel() ;
		// The context must be an Activity, otherwise this cast throws ClassCastException.
		Activity at = ((Activity) ctx);
		LayoutInflater inflater = at.getLayoutInflater();
		View layout1 = inflater.inflate(R.layout.toast_layout,
				(ViewGroup) at.findViewById(R.id.toast_layout_root));
		TextView text = (TextView) layout1.findViewById(R.id.text);
		text.setText(msg);
		
		toast = new Toast(ctx); 
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout1);
		toast.show();
	}
	public static void MessageLong(Context ctx, String msg) {
		cancel() ;
		Activity at = ((Activity) ctx);
		LayoutInflater inflater = at.getLayoutInflater();
		View layout1 = inflater.inflate(R.layout.toast_layout,
				(ViewGroup) at.findViewById(R.id.toast_layout_root));
		TextView text = (TextView) layout1.findViewById(R.id.text);
		text.setText(msg);
		
		toast = new Toast(ctx); 
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout1);
		toast.show();
	}
	
	public static void cancel() {
		// neu dang toast.show() message noi dung
		if(toast != null) {
			toast.cancel();
			// Clearing the field makes a repeated cancel() do nothing.
			toast = null;
		}
	}
}
