/*
 * Concrete subclass of AbstractListTwoModel, so a named model can be instantiated.
 */
package com.pelvalix.models;

public class ListTwoCompModel extends AbstractListTwoModel {
}
