/*
 * Plain holder for one app entry: an int id, a name, an image URL and a link, each with a getter
 * and a setter and no checks.
 */
package com.framework.models;

/**
 * One entry of the apps feed.
 */
public class AppsModel {
	/**
	 * An int rather than the long of AbstractObjectModel, which this class doesn't extend.
	 */
	private int Id;
	private String Name, ImageUrl, Link;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public String getLink() {
		return Link;
	}

	public void setLink(String link) {
		Link = link;
	}
}
