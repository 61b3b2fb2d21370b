/*
 * Walks a view tree once and puts a touch listener on every view except the one with the given id.
 * Each such touch hides the soft keyboard and clears focus from the view with that id, which is
 * looked up in the activity again on every touch. The listener returns false, so the touched view
 * still handles the event as usual.
 */
package com.framework.manager;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Touching any view outside the given EditText hides the soft keyboard and takes the focus from
 * that EditText.
 */
public class FocusManager {
	private Activity mActivity;
	private int mEditTextId;

	public FocusManager(Activity activity, int editTextId) {
		mActivity = activity;
		mEditTextId = editTextId;
	}

	public void setupUI(View view) {
		// A view with the field's own id gets no listener, so tapping the field doesn't hide its
		// keyboard; that view's children are still visited.
		if (view.getId() != mEditTextId) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					hideSoftKeyboard();
					return false;
				}
			});
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Recurses into every child present at this moment; views added later get no listener.
			for (int i = 0; i < group.getChildCount(); i++) {
				setupUI(group.getChildAt(i));
			}
		}
	}

	private void hideSoftKeyboard() {
		// Looked up by id on each touch; if the activity has no such view, the calls below fail on
		// null.
		View editText = mActivity.findViewById(mEditTextId);
		InputMethodManager imm = (InputMethodManager) mActivity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		editText.clearFocus();
	}
}
