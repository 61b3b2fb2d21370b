/*
 * Abstract model that adds one mutable name string to AbstractObjectModel's state.
 */
package com.pelvalix.models;

import com.framework.common.AbstractObjectModel;

public abstract class AbstractListTwoModel extends AbstractObjectModel {
	private String Name;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}
}
