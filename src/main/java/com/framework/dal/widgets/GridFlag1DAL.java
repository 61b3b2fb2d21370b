/*
 * Maps GridFlag1Model to a table whose column names are supplied at construction. Params[0] names
 * the id column, Params[1] the name column and Params[2] the thumbnail column, so the array must
 * hold at least three entries.
 */
package com.framework.dal.widgets;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dal.AbstractObjectDAL;
import com.framework.models.GridFlag1Model;

public class GridFlag1DAL extends AbstractObjectDAL<GridFlag1Model> {

	private String[] Params;
	
	public GridFlag1DAL(Context ct,String[] params) {
		super(ct);
		Params =params;
	}

	@Override
	public ContentValues mapValues(GridFlag1Model o) {
		final ContentValues val = new ContentValues();
		val.put(this.Params[0], o.getId());
		val.put(this.Params[1], o.getName());
		// parseObject appends ".jpg", so it is taken off again before the name is stored
		String thumb = o.getThumb();
		val.put(this.Params[2], thumb != null && thumb.endsWith(".jpg") ? thumb.substring(0, thumb.length() - 4) : thumb);
		return val;
	}

	@Override
	public GridFlag1Model parseObject(Cursor cursor) {
		final GridFlag1Model contents = new GridFlag1Model();
		contents.setId(cursor.getLong(cursor.getColumnIndex(this.Params[0])));
    	contents.setName(cursor.getString(cursor.getColumnIndex(this.Params[1])));
    	// Appends ".jpg" to the stored thumb, so "flag_a" becomes "flag_a.jpg". A NULL column
    	// becomes "null.jpg".
    	contents.setThumb(cursor.getString(cursor.getColumnIndex(this.Params[2])) + ".jpg");
    	return contents;
	}
}
