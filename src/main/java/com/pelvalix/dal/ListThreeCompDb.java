/*
 * Maps ListThreeCompModel objects to and from rows using four column names given at construction,
 * in the order id, name, description, thumb. getALLWithCommad runs a caller-supplied SQL query on
 * the database opened through AbstractObjectDAL and turns each row into a model with parseObject.
 */
package com.pelvalix.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dal.AbstractObjectDAL;
import com.pelvalix.models.ListThreeCompModel;

import java.util.ArrayList;
import java.util.List;

public class ListThreeCompDb extends AbstractObjectDAL<ListThreeCompModel> {

	private String[] Params;

	public ListThreeCompDb(Context ct, String[] params) {
		super(ct);
		Params = params;
	}

	@Override
	public ContentValues mapValues(ListThreeCompModel o) {
		ContentValues val = new ContentValues();
		val.put(Params[0], o.getId());
		val.put(Params[1], o.getName());
		val.put(Params[2], o.getDescription());
		val.put(Params[3], o.getThumb());
		return val;
	}
	/**
	 * Returns an empty list when the query yields no rows; the string runs as is, with no bound
	 * arguments.
	 */
	public List<ListThreeCompModel> getALLWithCommad(String query) {
		Cursor c = null;
		List<ListThreeCompModel> obj = new ArrayList<ListThreeCompModel>();
		try {
			open();
			c = database.rawQuery(query, null);
			while (c.moveToNext()) {
				ListThreeCompModel object = parseObject(c);
				obj.add(object);
			}
			return obj;
		} finally {
			// c stays null when open() or rawQuery fails, hence the check.
			if (c != null) {
				c.close();
			}
			this.close();
		}
	}
	@Override
	public ListThreeCompModel parseObject(Cursor cursor) {
		ListThreeCompModel contents = new ListThreeCompModel();
		// Every column named in Params must be in the query's result, since each is looked up by
		// name.
		contents.setId(cursor.getLong(cursor.getColumnIndex(Params[0])));
		contents.setName(cursor.getString(cursor.getColumnIndex(Params[1])));
		contents.setDescription(cursor.getString(cursor.getColumnIndex(Params[2])));
		contents.setThumb(cursor.getString(cursor.getColumnIndex(Params[3])));
		return contents;
	}

}
