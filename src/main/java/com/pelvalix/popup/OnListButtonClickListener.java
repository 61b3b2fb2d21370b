/*
 * Callback given the view id of a tapped ListButton button.
 */
package com.pelvalix.popup;

public interface OnListButtonClickListener {

	public abstract void onButtonClick(int id);
}
