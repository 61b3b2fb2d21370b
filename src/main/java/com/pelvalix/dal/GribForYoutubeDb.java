/*
 * Maps GribForYoutubeModel objects to and from database rows for AbstractObjectDAL, using column
 * names given at construction. Params holds them in the order id, name, image, video id, and
 * mapValues and parseObject follow that same order, so a saved row reads back into the same
 * fields.
 */
package com.pelvalix.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dal.AbstractObjectDAL;
import com.pelvalix.models.GribForYoutubeModel;

public class GribForYoutubeDb extends AbstractObjectDAL<GribForYoutubeModel> {

	/**
	 * Needs at least four names; a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	private String[] Params;

	public GribForYoutubeDb(Context ct, String[] params) {
		super(ct);
		Params = params;
	}

	@Override
	public ContentValues mapValues(GribForYoutubeModel o) {
		ContentValues val = new ContentValues();
		val.put(Params[0], o.getId());
		val.put(Params[1], o.getName());
		val.put(Params[2], o.getImage());
		val.put(Params[3], o.getVideoId());
		return val;
	}

	@Override
	public GribForYoutubeModel parseObject(Cursor cursor) {
		GribForYoutubeModel contents = new GribForYoutubeModel();
		// Columns are found by name, so the cursor must contain each of the four Params columns.
		contents.setId(cursor.getLong(cursor.getColumnIndex(Params[0])));
		contents.setName(cursor.getString(cursor.getColumnIndex(Params[1])));
		contents.setImage(cursor.getString(cursor.getColumnIndex(Params[2])));
		contents.setVideoId(cursor.getString(cursor.getColumnIndex(Params[3])));
		return contents;
	}

}
