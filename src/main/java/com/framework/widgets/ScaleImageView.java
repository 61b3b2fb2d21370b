/*
 * Sets its measured height to the offered width times the image's height-to-width ratio. It falls
 * back to the plain ImageView measure when there is no image, no intrinsic width or a zero width.
 */
package com.framework.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView whose height follows its image's aspect ratio for the width it gets.
 */
public class ScaleImageView extends ImageView {

	public ScaleImageView(Context context) {
		super(context);
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable image = getDrawable();
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		if (image == null || image.getIntrinsicWidth() <= 0 || width == 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		// Integer math truncates: width 300 with a 640x480 image gives 300*480/640 = 225. The
		// height spec is ignored on this path.
		setMeasuredDimension(width, width * image.getIntrinsicHeight() / image.getIntrinsicWidth());
	}
}
