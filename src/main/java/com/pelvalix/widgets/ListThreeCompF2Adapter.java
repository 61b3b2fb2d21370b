/*
 * Variant of the three-field list adapter that supplies the list_three_component_f2 layout. All
 * row filling and delete clicks are handled by AbstractListThreeAdapter.
 */
package com.pelvalix.widgets;

import android.content.Context;

import com.pelvalix.models.ListThreeCompModel;
import com.meltaria.R;

import java.util.List;

public class ListThreeCompF2Adapter extends  AbstractListThreeAdapter{
	
	public ListThreeCompF2Adapter( Context context,
			int textViewResourceId, List<ListThreeCompModel> items, 
			Boolean isDelete, String[] arrColor ){
		super(context,
				textViewResourceId, items, R.layout.list_three_component_f2, isDelete, arrColor);
	}
}
