package com.framework.common;

/**
 * Base model holding the row identifier.
 */
public abstract class AbstractObjectModel implements IModel {
	/**
	 * 0 until set; ActiclesDb fills it from the Id column.
	 */
	private long Id;

	@Override
	public long getId() {
		return Id;
	}

	@Override
	public void setId(long id) {
		Id = id;
	}
}
