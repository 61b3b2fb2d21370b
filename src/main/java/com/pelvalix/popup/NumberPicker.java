/*
 * Shows a popup with one wheel listing the given strings, plus cancel and set buttons. show
 * inflates the layout, binds the wheel at the first entry and opens the popup. Every later step
 * reads the wheel through container, so show must run before any callback or dismiss. Wheel
 * movement reports the current string through onChanged. Pressing set reports it again and then
 * through onSelected, leaving the popup open. Any other clicked view, including the wheel itself,
 * reports onChanged and then closes the popup.
 */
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

public class NumberPicker {
	
	private OnNumberChangedListener mOnNumberChangedListener;
	private PopupWindow mPopup;
	
	private Context mContext;
	private LayoutInflater mInflater;
	private View container;
	
	/**
	 * A wheel index is used directly as an index into this array, so it needs at least one entry
	 * when a callback reads it.
	 */
	private String[] mParams;
    
    private Button btnCancel;
    private Button btnSet;
    private String curentNumber;
    /**
     * True between onScrollStarts and onScrollEnds, so changedListener stays quiet during a drag
     * and the resting value is reported once at the end.
     */
    private boolean wheelScrolled = false;

	public NumberPicker(Context context, String[] params) {
		mContext = context;
		mParams = params;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void show() {
		container = mInflater.inflate(R.layout.number_picker, null);

		btnCancel = (Button) container.findViewById(R.id.sp_numberpicker_cancel);
		btnSet = (Button) container.findViewById(R.id.sp_numberpicker_set);
		
		btnCancel.setOnClickListener(onClick);
		btnSet.setOnClickListener(onClick);
    	
		initWheel(R.id.numberic_picker);

		mPopup = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mPopup.showAtLocation(container, Gravity.CENTER, 0, 0);
	}
	
	/**
	 * Stores the selected string before notifying, so onClick can pass the same value to
	 * onSelected.
	 */
	private void updateStatus() {
		curentNumber = mParams[getWheel(R.id.numberic_picker).getCurrentItem()];
		if (mOnNumberChangedListener != null) {
			mOnNumberChangedListener.onChanged(curentNumber);
		}
	}
	
	final OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
            
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
           
        }

		// Once called, mutes changedListener until onScrollEnds clears the flag and reports the
		// final item.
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
			updateStatus();
			if(v.getId() == R.id.sp_numberpicker_set){
				if (mOnNumberChangedListener != null) {
					mOnNumberChangedListener.onSelected(curentNumber);
				}	
			}else {
				dismiss();
			}
		}
	};
    
    /**
     * Reports each index change only when no scroll is in progress; for example, with params
     * {"1","2","3"}, a move from index 0 to 2 reports "3".
     */
    private final OnWheelChangedListener changedListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
           if (!wheelScrolled) {
        	   updateStatus(); 
           }
        }
    };
    
    /**
     * Always starts at index 0, so an earlier choice is not restored; the wheel comes from the
     * container that show just inflated.
     */
    private void initWheel(int id) {
        WheelView wheel = (WheelView) container.findViewById(id);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mParams));
        wheel.setVisibleItems(2);
        wheel.setCurrentItem(0);
        wheel.addChangingListener(changedListener);
        wheel.addScrollingListener(scrolledListener);
        wheel.setOnClickListener(onClick);
    }
    
    private WheelView getWheel(int id)
    {
    	return (WheelView) container.findViewById(id);
    }
    
    /**
     * Returns the raw index, not the string from mParams.
     */
    private int getWheelValue(int id)
    {
    	return getWheel(id).getCurrentItem();
    }
	
    /**
     * mPopup is only assigned in show, so show must have run first.
     */
    public void dismiss(){
    	mPopup.dismiss();
    }
    
    public void setOnNumberChangedListener(OnNumberChangedListener onNumberChanged) {
		mOnNumberChangedListener = onNumberChanged;
	}
    
    /**
     * Receives item strings from mParams, not indices.
     */
    public static interface OnNumberChangedListener {

		public abstract void onChanged(String number);
		
		public abstract void onSelected(String number);
	}
}
