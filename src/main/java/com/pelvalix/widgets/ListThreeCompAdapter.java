/*
 * Concrete three-field list adapter that only supplies the list_three_component layout. The base
 * class does all binding and color handling, and its textViewResourceId also serves as the row
 * background.
 */
package com.pelvalix.widgets;

import android.content.Context;

import com.pelvalix.models.ListThreeCompModel;
import com.meltaria.R;

import java.util.List;

public class ListThreeCompAdapter extends  AbstractListThreeAdapter{
	
	public ListThreeCompAdapter( Context context,
			int textViewResourceId, List<ListThreeCompModel> items, 
			Boolean isDelete, String[] arrColor ){
		super(context,
				textViewResourceId, items, R.layout.list_three_component, isDelete, arrColor);
	}
}
