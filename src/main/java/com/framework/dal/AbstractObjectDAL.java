/*
 * Generic SQLite data access base class: subclasses supply mapValues to turn a model into
 * ContentValues for writes, and parseObject to build one model from the current cursor row, while
 * this class runs the SQL. Every read and write method calls open, does its work, then closes the
 * database (and any cursor). Callers should not expect a connection from open() to stay open after
 * one of these calls. Table, column, condition, order and paging arguments are pasted into the SQL
 * text, and only match values are bound as parameters.
 */
package com.framework.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.framework.database.DbSQLiteHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractObjectDAL<E> implements IDAL<E> {
	protected DbSQLiteHelper sqlhp;
	/**
	 * Replaced by open() once close() has shut it through the helper.
	 */
	protected SQLiteDatabase database;
	
	/**
	 * An IOException from building the helper is rethrown as RuntimeException, so callers handle
	 * no checked exception.
	 */
	public AbstractObjectDAL(Context ct) {
		try {
			sqlhp = new DbSQLiteHelper(ct);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		database = sqlhp.myDataBase;
	}
	
	public void open() throws SQLException
	{
		if(!database.isOpen()){
			sqlhp.opendatabase();
			// Read the field again so later queries use the handle the helper just opened, not the
			// closed one.
			database = sqlhp.myDataBase;
		}
	}
	
	public void close() 
	{
		if(database.isOpen())
		{
			sqlhp.close();
		}
		
	}	
	
	@Override
	public List<E> getALL(String tableName) {
		Cursor c = null;
		List<E> obj = new ArrayList<E>();
		try
		{
			open();
			c = database.rawQuery("SELECT * FROM " + tableName, null);
			while (c.moveToNext()){
				E object = parseObject(c);
				obj.add(object);
			}
		}
		finally {
			if (c != null)
				c.close();
			// Runs even if parseObject throws, so neither the cursor nor the database is left
			// open.
			close();
		}
		// An empty table gives an empty list, not null.
		return obj;
	}

	@Override
	public List<E> getALLByAField(String tableName, String fieldName,
			String valueField) {
		Cursor c = null;
		List<E> obj = new ArrayList<E>();
		try
		{
			open();
			// Only valueField is bound, so tableName and fieldName must be valid SQL identifiers.
			c = database.rawQuery("SELECT * FROM " +  tableName + " WHERE " + fieldName + "=?", new String[]{valueField});
			while (c.moveToNext()){
				E object = parseObject(c);
				obj.add(object);
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		return obj;
	}

	@Override
	public List<E> getALLBySearchAField(String tableName, String fieldName,
			String valueField) {
		Cursor c = null;
		List<E> obj = null;
		try
		{
			open();
			obj = new ArrayList<E>();
			String q = "SELECT * FROM " +  tableName + " WHERE " + fieldName + " LIKE ?";
			// Wrapping in % makes a substring match: "ab" matches both "cabin" and "ab".
			c = database.rawQuery(q, new String[]{"%" + valueField + "%"});
			while (c.moveToNext()){
				E object = parseObject(c);
				obj.add(object);
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		return obj;
	}

	@Override
	public List<E> getAllByCondition(String tableName, String condition) {
		Cursor c = null;
		List<E> obj = null;
		try
		{
			open();
			obj = new ArrayList<E>();
			// condition is raw SQL after WHERE, for example "age > 18", so string literals inside
			// it must carry their own quotes.
			c = database.rawQuery("SELECT * FROM " + tableName + " WHERE " + condition, null);
			while (c.moveToNext()){
				E object = parseObject(c);
				obj.add(object);
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		// Unlike getALL, no matching rows gives null, so callers must check for null.
		if(obj.size() == 0){
    		obj = null;
    	}
		return obj;
	}

	@Override
	public List<E> getAllPage(String tableName, String orderBy, String limit, String offset) {
		Cursor c = null;
		List<E> obj = null;
		try
		{
			open();
			obj = new ArrayList<E>();
			// With limit "10" and offset "20" this returns rows 21 to 30 in orderBy order. An
			// offset past the end yields null below.
			c = database.rawQuery("SELECT * FROM " + tableName + " ORDER BY " + orderBy + " LIMIT " + limit + " offset " + offset, null);
			while (c.moveToNext()){
				E object = parseObject(c);
				obj.add(object);
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		if(obj.size() == 0){
    		obj = null;
    	}
		return obj;
	}
	

	@Override
	public List<E> getAllPageSearch(String tableName, String column,
			String keyword, String orderBy, String limit, String offset) {
		Cursor c = null;
		List<E> obj = null;
		try
		{
			open();
			obj = new ArrayList<E>();
			String q = "SELECT * FROM " + tableName + " WHERE " + column + " LIKE ? ORDER BY " + orderBy + " LIMIT " + limit + " offset " + offset;
			c = database.rawQuery(q, new String[]{"%" + keyword + "%"});
			while (c.moveToNext()){
				E object = parseObject(c);
				obj.add(object);
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		if(obj.size() == 0){
    		obj = null;
    	}
		return obj;
	}
	
	
	@Override
	public E getWithCmd(String query) {
		Cursor c = null;
		E obj = null;
		try
		{
			open();
			c = database.rawQuery(query, null);
			// Each row overwrites obj, so the last row wins. No rows gives null.
			while (c.moveToNext()){
				E object = parseObject(c);
				obj = object;
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		return obj;
	}

	@Override
	public List<E> getAllWithCmd(String query) {
		Cursor c = null;
		List<E> obj = new ArrayList<E>();
		try
		{
			open();
			c = database.rawQuery(query, null);
			while (c.moveToNext()){
				obj.add(parseObject(c));
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		return obj;
	}
	
	@Override
	public E getByAField(String tableName, String fieldName,
			String valueField) {
		Cursor c = null;
		E obj = null;
		List<E> list = null;
		try
		{
			open();
			list = new ArrayList<E>();
			c = database.rawQuery("SELECT * FROM " + tableName + " WHERE " + fieldName + "=?", new String[]{valueField});
			while (c.moveToNext()){
				E object = parseObject(c);
				list.add(object);
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		// All matches are parsed but only the first is returned. None gives null.
		if (list.size() != 0){
			obj = list.get(0);
		}
		return obj;
	}
	
	public int countRow(String tableName, String fieldName, String condition) {
		
		int count=0;
		Cursor c = null;
		try
		{
			open();
			// count(fieldName) skips rows where that column is NULL. The query yields one row,
			// read from column 0.
			c = database.rawQuery("SELECT count(" + fieldName + ") FROM " + tableName + " WHERE " + condition, null);
			while (c.moveToNext()){
				count = c.getInt(0);
			}
		}
		finally {
			if (c != null)
				c.close();
			close();
		}
		return count;
	}
	
	@Override
	public long add(E o, String tableName) {
		ContentValues values = mapValues(o);
		long insertid = -1;
		try
		{
			open();
			// insert gives the new rowid, or -1 on failure, and that value is returned unchanged.
			insertid=database.insert(tableName, null, values);
		}
		finally {
			values.clear();
			close();
        }
		return insertid;
	}
	
	
	public Boolean delete(String tableName, String id) {
		open();
		// Matches the column named id exactly. Returns true when at least one row was removed.
		int removed = database.delete(tableName, "id=?", new String[] { id });
		close();
		return removed > 0 ? true : false;
	}
	
	public Boolean deleteByCondition(String tableName, String condition, String[] value) {
		open();
		// Each ? in condition is filled from value in order, for example "name=? AND age>?" with
		// two strings.
		int removed = database.delete(tableName, condition, value);
		close();
		return removed > 0 ? true : false;
	}
	
	
	@Override
	public E getByCondition(String tableName, String condition) {
		E obj = null;
		List<E> lsObj = new ArrayList<E>();
		try
		{
			open();
			// LIMIT 1 means the list below holds zero or one item.
			Cursor c = database.rawQuery("SELECT * FROM " + tableName + " WHERE " + condition + " LIMIT 1", null);
			while (c.moveToNext()){
				E object = parseObject(c);
				lsObj.add(object);
			}
			if (c != null)
				c.close();
		}
		finally {
			close();
		}
		
		if (lsObj.size()>0){obj=lsObj.get(0);}
		
		return obj;
	}
	
	@Override
	public Boolean update(E model, String tableName, String id)
	{
		int ud = 0;
		ContentValues val = mapValues(model);
		
		try
		{
			open();
			// Writes every column from mapValues to rows whose id matches. Returns true when any
			// row changed.
			ud = database.update(tableName, 
								 val, 
								 "id = ?", new String[]{String.valueOf(id)});
		}
		finally {
			val.clear();
        	close();
		}
		
		return ud > 0 ? true : false;
	}
	
	/**
	 * The base loops call moveToNext themselves, so parseObject must read only the current row
	 * without moving the cursor.
	 */
	public abstract ContentValues mapValues(E model);
	public abstract E parseObject(Cursor cursor);
}
