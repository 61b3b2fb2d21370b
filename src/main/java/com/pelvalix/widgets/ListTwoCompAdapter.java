/*
 * Concrete two-field list adapter that passes the list_two_component layout, which is the layout
 * the base class always inflates, and forwards params and the delete flag unchanged.
 */
package com.pelvalix.widgets;

import android.content.Context;

import com.pelvalix.models.ListTwoCompModel;
import com.meltaria.R;

import java.util.List;

public class ListTwoCompAdapter extends  AbstractListTwoAdapter{
	public ListTwoCompAdapter( Context context,
			int textViewResourceId, List<ListTwoCompModel> items,String[] params, Boolean isDelete ){
		super(context,
				textViewResourceId, items, R.layout.list_two_component, params,isDelete);
	}
}
