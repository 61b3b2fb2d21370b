/*
 * Callback with one method that receives the clicked View.
 */
package com.pelvalix.widgets.listener;

import android.view.View;

public interface OnDeleteClickListener {
	void OnClick(View view);
}
