package com.pelvalix.models;

/**
 * Adds a description and an asset thumbnail name to the name of AbstractListTwoModel.
 */
public abstract class AbstractListThreeModel extends AbstractListTwoModel {
	/**
	 * Both fields stay null until set.
	 */
	private String Description, Thumb;

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getThumb() {
		return Thumb;
	}

	public void setThumb(String thumb) {
		Thumb = thumb;
	}
}
