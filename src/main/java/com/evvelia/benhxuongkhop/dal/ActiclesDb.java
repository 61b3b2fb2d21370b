/*
 * Converts between ActiclesDto and database rows for AbstractObjectDAL. mapValues builds the
 * values written for a model, and parseObject builds a model from the cursor's current row.
 */
package com.evvelia.benhxuongkhop.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvelia.benhxuongkhop.common.ActiclesDto;
import com.framework.dal.AbstractObjectDAL;

/**
 * Maps ActiclesDto to the columns Id, Title, Content and Favourite of table Acticles.
 */
public class ActiclesDb extends AbstractObjectDAL<ActiclesDto> {

	public ActiclesDb(Context ct) {
		super(ct);
	}

	@Override
	public ContentValues mapValues(ActiclesDto o) {
		ContentValues val = new ContentValues();
		// Id is included, so a write carries the model's own id rather than leaving it to the
		// database.
		val.put("Id", o.getId());
		val.put("Title", o.getTitle());
		val.put("Content", o.getContent());
		val.put("Favourite", o.getFavourite());
		return val;
	}

	@Override
	public ActiclesDto parseObject(Cursor cursor) {
		ActiclesDto contents = new ActiclesDto();
		// Columns are looked up by name, so the query must select all four; a missing column gives
		// index -1 and the get call on it fails.
		contents.setId(cursor.getLong(cursor.getColumnIndex("Id")));
		contents.setTitle(cursor.getString(cursor.getColumnIndex("Title")));
		contents.setContent(cursor.getString(cursor.getColumnIndex("Content")));
		contents.setFavourite(cursor.getInt(cursor.getColumnIndex("Favourite")));
		return contents;
	}
}
