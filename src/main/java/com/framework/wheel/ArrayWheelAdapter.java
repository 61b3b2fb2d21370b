/*
 * Supplies WheelView with TextViews. getItem fills a styled view with the element's toString, and
 * getEmptyItem gives the same styling with no text for slots past either end. Observers are only
 * registered and unregistered here, since nothing in this class notifies them; a changed array is
 * shown only once the wheel rebuilds for some other reason.
 */
package com.framework.wheel;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter showing one text item for each element of an array.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
	private Context context;
	private T[] items;
	private DataSetObservable observable = new DataSetObservable();

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		TextView view = (TextView) getEmptyItem(convertView, parent);
		// index must be inside the array, and a null element throws because toString is called on
		// it.
		view.setText(items[index].toString());
		return view;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		// A TextView passed in is reused and its text reset, so a recycled view never keeps an old
		// label; WheelView passes null, so a new view is made each time.
		TextView view = convertView instanceof TextView ? (TextView) convertView
				: new TextView(context);
		view.setText("");
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.BLACK);
		view.setTextSize(20);
		view.setPadding(0, 8, 0, 8);
		return view;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
