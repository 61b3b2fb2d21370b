package com.pelvalix.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.framework.wheel.ArrayWheelAdapter;
import com.framework.wheel.OnWheelChangedListener;
import com.framework.wheel.OnWheelScrollListener;
import com.framework.wheel.WheelView;
import com.meltaria.R;

import java.util.Calendar;

/**
 * Popup with three wheels (day, month, year) that reports the chosen values as zero-padded strings
 * through OnNumberChangedListener.
 */
public class DatePicker {

	private OnNumberChangedListener mOnNumberChangedListener;
	private PopupWindow mPopup;

	private Context mContext;
	private LayoutInflater mInflater;
	private View container;

	private String[] mYears;
	private String[] mMonths = { "01", "02", "03", "04", "05", "06", "07",
			"08", "09", "10", "11", "12" };
	private String[] mDays = {};

	private Button btnCancel;
	private Button btnSet;
	private String numYear;
	private String numMonth;
	private String numDay;
	private boolean wheelScrolled = false;
	private boolean isConflict = false;

	public DatePicker(Context context, int minYear, int maxYear) {
		mContext = context;
		String years = "";
		// The upper bound is exclusive: minYear 2000 and maxYear 2003 give "2000","2001","2002".
		// If minYear >= maxYear, split yields a single empty string and show() fails in parseInt.
		for (int i = minYear; i < maxYear; i++) {
			years += i + ",";
		}
		mYears = years.split(",");
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void show(String _day, String _month, String _year) {
		container = mInflater.inflate(R.layout.date_picker, null);

		btnCancel = (Button) container.findViewById(R.id.sp_numberpicker_cancel);
		btnSet = (Button) container.findViewById(R.id.sp_numberpicker_set);

		btnCancel.setOnClickListener(onClick);
		btnSet.setOnClickListener(onClick);

		// Max min date
		Calendar cal = Calendar.getInstance();
		// The first day list matches the month shown first: the preset one, or January of the
		// first listed year.
		boolean noPreset = _day == null && _month == null && _year == null;
		cal.set(Integer.parseInt(mYears[noPreset ? 0 : getIndexFromArr(mYears, _year)]),
				noPreset ? 0 : getIndexFromArr(mMonths, _month), 1);
		int max = cal.getActualMaximum(Calendar.DATE);
		getDays(max);
		// All three values must be null to start at index 0; otherwise each value is looked up
		// separately.
		if (_day == null && _month == null && _year == null) {
			initDayWheel(R.id.numberic_picker3, 0);
			initMonthWheel(R.id.numberic_picker2, 0);
			initYearWheel(R.id.numberic_picker1, 0);
		} else {
			// Days are filled in before months and years because the day wheel needs mDays from
			// getDays just above.
			initDayWheel(R.id.numberic_picker3, getIndexFromArr(mDays, _day));
			initMonthWheel(R.id.numberic_picker2, getIndexFromArr(mMonths, _month));
			initYearWheel(R.id.numberic_picker1, getIndexFromArr(mYears, _year));
		}

		mPopup = new PopupWindow(container,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mPopup.showAtLocation(container, Gravity.CENTER, 0, 0);
	}

	/**
	 * Returns the first element that contains search as a substring, not the first exact match,
	 * and 0 when nothing matches. A null search throws.
	 */
	private int getIndexFromArr(String[] arrStr, String search) {
		int index = 0;
		for (int i = 0; i < arrStr.length; i++) {
			if (arrStr[i].contains(search)) {
				index = i;
				break;
			}
		}
		return index;
	}

	private void getDays(int max) {
		String days = "";
		// Builds two-digit labels, so max 30 gives "01".."30".
		for (int i = 1; i <= max; i++) {
			if (String.valueOf(i).length() == 1) {
				days = days + "0" + i + ",";
			} else {
				days = days + i + ",";
			}
		}
		mDays = days.split(",");
	}

	/**
	 * Reads the current index of every wheel; numDay must still be in range of mDays at this
	 * point.
	 */
	private void updateStatus() {
		numYear = mYears[getWheel(R.id.numberic_picker1).getCurrentItem()];
		numMonth = mMonths[getWheel(R.id.numberic_picker2).getCurrentItem()];
		numDay = mDays[getWheel(R.id.numberic_picker3).getCurrentItem()];

		// Only after a month or year change does the day list get rebuilt for that month's length,
		// and the day wheel then resets to "01".
		if(wheelScrolled){
			// Max min date; Calendar months are zero-based
			Calendar cal = Calendar.getInstance();
			// Subtracts 1 because wheel labels run 01-12 while Calendar months start at 0; "02" in
			// 2024 gives 29 days.
			cal.set(Integer.parseInt(numYear), Integer.parseInt(numMonth) - 1, 1);
			int max = cal.getActualMaximum(Calendar.DATE);
			getDays(max);
			initDayWheel(R.id.numberic_picker3, 0);
		}
		if (mOnNumberChangedListener != null) {
			mOnNumberChangedListener.onChanged(numDay, numMonth, numYear);
		}
	}

	/**
	 * Only onScrollStarts and onScrollEnds move the flag; the two overridden callbacks do nothing.
	 */
	final OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
		}

		public void onScrollStarts(WheelView wheel) {
			wheelScrolled = true;
		}

		public void onScrollEnds(WheelView wheel) {
			wheelScrolled = false;
			updateStatus();
		}
	};

	private final View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both buttons and the wheels share this handler, so every click first refreshes the
			// values and fires onChanged.
			updateStatus();
			if (v.getId() == R.id.sp_numberpicker_set) {
				if (mOnNumberChangedListener != null) {
					mOnNumberChangedListener.onSelected(numDay, numMonth,
							numYear);
				}
			} else {
				// Any click whose id is not the set button closes the popup, including clicks on
				// the wheels themselves.
				dismiss();
			}
			// Rebuilds the day wheel at index 0 after every click, whether or not the popup stays
			// open.
			initDayWheel(R.id.numberic_picker3, 0);
		}
	};

	private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// The month and year wheels set wheelScrolled, so their changes trigger the day list
			// rebuild in updateStatus.
			if(wheel.getId() != R.id.numberic_picker3){
				if(!isConflict){
					wheelScrolled = true;
				}
			}
			updateStatus();
			// Cleared afterwards so later day changes do not rebuild the day list.
			wheelScrolled = false;
		}
	};

	private void initYearWheel(int id, int current) {
		WheelView wheel = (WheelView) container.findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mYears));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(current);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
		wheel.setOnClickListener(onClick);
	}

	private void initMonthWheel(int id, int current) {
		WheelView wheel = (WheelView) container.findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mMonths));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(current);
		wheel.addChangingListener(changedListener);
		wheel.addScrollingListener(scrolledListener);
		wheel.setOnClickListener(onClick);
	}

	private void initDayWheel(int id, int current) {
		WheelView wheel = (WheelView) container.findViewById(id);
		wheel.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mDays));
		wheel.setVisibleItems(2);
		wheel.setCurrentItem(current);
		// While a rebuild is in progress the changing listener is left as it is; otherwise it is
		// removed before it is added, so one copy stays attached.
		if (!wheelScrolled) {
			wheel.removeChangingListener(changedListener);
			wheel.addChangingListener(changedListener);
		}
		wheel.addScrollingListener(scrolledListener);
		wheel.setOnClickListener(onClick);
	}

	private WheelView getWheel(int id) {
		return (WheelView) container.findViewById(id);
	}

	private int getWheelValue(int id) {
		return getWheel(id).getCurrentItem();
	}

	/**
	 * Throws if show() has not run yet, because mPopup is only set there.
	 */
	public void dismiss() {
		mPopup.dismiss();
	}

	public void setOnNumberChangedListener(OnNumberChangedListener onNumberChanged) {
		mOnNumberChangedListener = onNumberChanged;
	}

	public static interface OnNumberChangedListener {
		public abstract void onChanged(String numDay, String numMonth, String numYear);

		public abstract void onSelected(String numDay, String numMonth, String numYear);
	}
}
