/*
 * Contract for generic table access over one model type: list and single-row reads by table, exact
 * field value, substring, raw condition, paging or full SQL text, plus a row count, insert, update
 * by id and deletes. The read methods depend on parseObject to turn a cursor row into a model. The
 * write methods depend on mapValues to turn a model into column values.
 */
package com.framework.dal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import java.util.List;

public interface IDAL<E> {
	List<E> getALL(String tableName);
	List<E> getALLByAField(String tableName, String fieldName,String valueField);
	List<E> getALLBySearchAField(String tableName, String fieldName,String valueField);
	List<E> getAllByCondition(String tableName, String condition);
	List<E> getAllPage(String tableName, String orderBy, String limit, String offset);
	List<E> getAllPageSearch(String tableName, String column, String keyword, String orderBy, String limit, String offset);
	List<E> getAllWithCmd(String query);
	int countRow(String tableName, String fieldName, String condition);
	
	E getByAField(String tableName, String fieldName,String valueField);
	E getByCondition(String tableName, String condition);
	E getWithCmd(String query);
	
	void close();
	void open() throws SQLException; 
	
	Boolean update(E model, String tableName, String id);
	Boolean delete(String tableName, String id);
	Boolean deleteByCondition(String tableName, String condition, String[] value);
	E parseObject(Cursor cursor);
	
	long add(E o, String tableName);
	ContentValues mapValues(E obj);
}
