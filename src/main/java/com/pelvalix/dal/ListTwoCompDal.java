/*
 * Maps ListTwoCompModel objects to and from rows using two column names, id then name, and loads
 * lists of them from a caller-supplied SQL query through AbstractObjectDAL.
 */
package com.pelvalix.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dal.AbstractObjectDAL;
import com.pelvalix.models.ListTwoCompModel;

import java.util.ArrayList;
import java.util.List;

public class ListTwoCompDal extends AbstractObjectDAL<ListTwoCompModel> {
	/**
	 * Column names in the order id, name; needs at least two.
	 */
	private String[] Params;
	public ListTwoCompDal(Context ct, String[] params) {
		super(ct);
		Params=params;
	}

	@Override
	public ContentValues mapValues(ListTwoCompModel o) {
		ContentValues val = new ContentValues();
		val.put(Params[0], o.getId());
		val.put(Params[1], o.getName());
		return val;
	}
	/**
	 * Runs the query unchanged, parses each row and returns an empty list when nothing matches.
	 */
	public List<ListTwoCompModel> getALLWithCommad(String query) {
		Cursor c = null;
		List<ListTwoCompModel> obj = new ArrayList<ListTwoCompModel>();
		try {
			open();
			c = database.rawQuery(query, null);
			while (c.moveToNext()) {
				ListTwoCompModel object = parseObject(c);
				obj.add(object);
			}
			return obj;
		} finally {
			// The cursor is null if open() or rawQuery threw, so only close it when it exists.
			if (c != null) {
				c.close();
			}
			this.close();
		}
	}
	@Override
	public ListTwoCompModel parseObject(Cursor cursor) {
		ListTwoCompModel contents = new ListTwoCompModel();
		// The query must return both Params columns, since parsing finds them by name.
		contents.setId(cursor.getLong(cursor.getColumnIndex(Params[0])));
		contents.setName(cursor.getString(cursor.getColumnIndex(Params[1])));
		return contents;
	}

}
