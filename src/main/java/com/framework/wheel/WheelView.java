/*
 * Keeps a current index into a WheelViewAdapter and shows a vertical strip of child views centred
 * on it. The strip is rebuilt from scratch whenever the adapter, the visible count or the index
 * changes. Touch handling turns vertical drags into index steps through setCurrentItem, which
 * clamps the index and tells the changing listeners. Scrolling listeners hear when a drag passes
 * the touch slop and when it ends, and a touch that never passes the slop counts as a click.
 */
package com.framework.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel that shows the adapter's items around the current one. A vertical drag moves the
 * current item by one for each item height dragged; a tap is a click.
 */
public class WheelView extends LinearLayout {
	private WheelViewAdapter viewAdapter;
	/**
	 * Number of rows drawn; the strip spans currentItem plus and minus count/2, so an even count
	 * such as 4 still draws 5 rows.
	 */
	private int visibleItems = 5;
	private int currentItem = 0;
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private float lastTouchY;
	private boolean isScrolling;

	/**
	 * Rebuilds the strip whenever the adapter reports a change.
	 */
	private DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			buildItems();
		}
	};

	public WheelView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		// The old adapter is unregistered first so it no longer rebuilds this wheel; the new one
		// is registered before building so its later changes do.
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		viewAdapter.registerDataSetObserver(dataObserver);
		buildItems();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		buildItems();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	// The index is kept inside the adapter's items; a change reaches every changing listener
	public void setCurrentItem(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		// For example, with 10 items 12 becomes 9 and -3 becomes 0. An unchanged index rebuilds
		// nothing and tells no listener.
		index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			buildItems();
			// Iterates over a copy, so a listener may add or remove listeners during its callback
			// without breaking the loop.
			for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
				listener.onChanged(this, old, currentItem);
			}
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private void buildItems() {
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		// Indexes outside 0..count-1 get empty items so the current item stays in the middle slot;
		// for example, current 0 with 5 visible draws two empty rows, then items 0, 1 and 2.
		for (int i = currentItem - visibleItems / 2; i <= currentItem + visibleItems / 2; i++) {
			View item = i >= 0 && i < viewAdapter.getItemsCount() ? viewAdapter.getItem(i, null, this)
					: viewAdapter.getEmptyItem(null, this);
			// Only the current row is fully opaque; every other row is drawn at 0.4 alpha.
			item.setAlpha(i == currentItem ? 1f : 0.4f);
			addView(item);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Returning true on down is what lets the view receive the move and up events that
			// follow.
			lastTouchY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			float distance = lastTouchY - event.getY();
			// The slop keeps small jitter from counting as a scroll, so a tap still ends as a
			// click below.
			if (!isScrolling && Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				isScrolling = true;
				for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
					listener.onScrollingStarted(this);
				}
			}
			// Row height is the view height split evenly over the rows; Math.max avoids dividing
			// by zero when there are no children.
			int itemHeight = getHeight() / Math.max(1, getChildCount());
			if (isScrolling && itemHeight > 0 && Math.abs(distance) >= itemHeight) {
				// The cast truncates toward zero: with rows 50 high, a 130 drag upward gives 2
				// steps and moves lastTouchY by 100, so the leftover 30 counts toward the next
				// step. An upward drag has a positive distance and raises the index.
				int steps = (int) (distance / itemHeight);
				lastTouchY -= steps * itemHeight;
				setCurrentItem(currentItem + steps);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (isScrolling) {
				isScrolling = false;
				for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
					listener.onScrollingFinished(this);
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// Only an up without a scroll counts as a click; a cancel is simply dropped.
				performClick();
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
