/*
 * Empty subclass of AbstractListThreeModel that declares no members of its own.
 */
package com.pelvalix.models;

public class ListThreeCompModel extends AbstractListThreeModel {
}
