/*
 * Shows a full-screen popup with a title and one button per table entry. Each key becomes the
 * button's view id and each value its background drawable resource. The constructor only stores
 * the context, title and table; show then inflates the layout, builds the buttons and opens the
 * popup. Clicks go to the registered listener as the button id, and the popup stays open on a
 * click. dismiss does nothing until show has run.
 */
package com.pelvalix.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltaria.R;

import java.util.Enumeration;
import java.util.Hashtable;

public class ListButton {

	/**
	 * Shared by every generated button and reports only the view id, so listeners tell buttons
	 * apart by the table keys; with no listener set, a click is ignored.
	 */
	final View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mOnListButtonClickListener != null) {
				mOnListButtonClickListener.onButtonClick(v.getId());
			}
		}
	};

	private OnListButtonClickListener mOnListButtonClickListener;
	private PopupWindow mPopup;

	private Context mContext;
	private LayoutInflater mInflater;
	private View container;
	/**
	 * Maps button id to background resource id; Hashtable enumeration order is not insertion
	 * order, so the on-screen button order is not set by how entries were added.
	 */
	private Hashtable<Integer, Integer> BtnList;
	private String Title;

	public ListButton(Context ctx,
			String title,
			Hashtable<Integer, Integer> lists) {
		mContext = ctx;
		BtnList = lists;
		Title = title;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void show() {
		container = mInflater.inflate(R.layout.popup_list_button, null);
		LinearLayout formBtn = (LinearLayout) container
				.findViewById(R.id.sp_form_btn);
		TextView txtTitle = (TextView) container.findViewById(R.id.sp_lst_btn_title);
		txtTitle.setText(Title);
		Enumeration<Integer> listKey = BtnList.keys();

		while (listKey.hasMoreElements()) {
			int btnId = listKey.nextElement();
			int btnBg = BtnList.get(btnId);
			Button btn = new Button(mContext);
			btn.setBackgroundResource(btnBg);

			// Each button gets its own vertical wrapper so it can fill the width with 20-pixel
			// margins on the left, top and right.
			LinearLayout layout = new LinearLayout(mContext);
			layout.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lparams.setMargins(20, 20, 20, 0);
			layout.addView(btn, lparams);
			formBtn.addView(layout);

			// The table key becomes the view id that onClick passes back to the listener.
			btn.setId(btnId);
			btn.setOnClickListener(onClick);
		}

		// The last argument makes the popup focusable; it fills the parent in both directions.
		mPopup = new PopupWindow(container,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		mPopup.showAtLocation(container, Gravity.CENTER, 0, 0);
	}

	public void setOnListButtonClickListener(
			OnListButtonClickListener onListButtonClickListener) {
		mOnListButtonClickListener = onListButtonClickListener;
	}

	public void dismiss() {
		if (mPopup != null) {
			mPopup.dismiss();
		}
	}
}
