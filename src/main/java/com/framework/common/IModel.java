/*
 * Contract for objects that expose a readable and writable long id.
 */
package com.framework.common;

public interface IModel {
	long getId();
	void setId(long id);
}
