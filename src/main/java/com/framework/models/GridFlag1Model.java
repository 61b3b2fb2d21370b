package com.framework.models;

import com.framework.common.AbstractObjectModel;

/**
 * A grid cell: its name and the asset name of its thumbnail.
 */
public class GridFlag1Model extends AbstractObjectModel {
	/**
	 * Id and its accessors come from AbstractObjectModel.
	 */
	private String Name, Thumb;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getThumb() {
		return Thumb;
	}

	public void setThumb(String thumb) {
		Thumb = thumb;
	}
}
