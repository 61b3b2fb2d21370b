/*
 * Static helpers that load bitmaps from assets or from external storage, and clip a bitmap to
 * rounded corners.
 */
package com.framework.untility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

	// Bitmap of an asset file; null when the asset can't be read
	public static Bitmap getBmpFromAsset(Context ctx, String name) {
		try {
			InputStream input = ctx.getAssets().open(name);
			try {
				// decodeStream can itself return null for data it can't decode, so callers get
				// null both for a missing asset and for an undecodable image.
				return BitmapFactory.decodeStream(input);
			} finally {
				input.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	public static Bitmap getBmpFromAssetSubForder(Context ctx, String forder,
			String name) {
		// Joins the two with "/"; for example, ("thumbs", "a.png") reads asset "thumbs/a.png".
		return getBmpFromAsset(ctx, forder + "/" + name);
	}

	// Bitmap of a file in the given folder of external storage
	public static Bitmap readToSDCard(Context ctx, String forder, String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), forder);
		// decodeFile returns null when the file is missing or isn't an image.
		return BitmapFactory.decodeFile(new File(dir, name).getPath());
	}

	public static Bitmap getRoundedCorner(Bitmap bitmap, int radius) {
		// ARGB_8888 keeps an alpha channel, so the cut-away corners stay transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
				radius, radius, paint);
		// SRC_IN keeps the bitmap only where the rounded rectangle was drawn, so the image shows
		// inside the shape and the corners stay empty; a radius of 0 gives the plain rectangle.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return output;
	}
}
