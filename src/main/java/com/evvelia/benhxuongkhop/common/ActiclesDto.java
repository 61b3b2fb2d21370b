/*
 * Holds one article: a title, its content and a favourite flag, plus the row Id it inherits;
 * ActiclesDb fills it and reads it column by column.
 */
package com.evvelia.benhxuongkhop.common;

import com.framework.common.AbstractObjectModel;

/**
 * One row of table Acticles.
 */
public class ActiclesDto extends AbstractObjectModel {
	private String Title, Content;
	/**
	 * Stored as an int; the detail screen's like button toggles it between 1 and 0.
	 */
	private int Favourite;

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public int getFavourite() {
		return Favourite;
	}

	public void setFavourite(int favourite) {
		Favourite = favourite;
	}
}
