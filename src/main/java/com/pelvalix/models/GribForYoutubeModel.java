package com.pelvalix.models;

import com.framework.common.AbstractObjectModel;

/**
 * A video cell: its name, a stored image name and the YouTube video id.
 */
public class GribForYoutubeModel extends AbstractObjectModel {
	/**
	 * VideoController appends VideoId to the YouTube watch URL, for example backPain002.
	 */
	private String Name, Image, VideoId;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getImage() {
		return Image;
	}

	public void setImage(String image) {
		Image = image;
	}

	public String getVideoId() {
		return VideoId;
	}

	public void setVideoId(String videoId) {
		VideoId = videoId;
	}
}
