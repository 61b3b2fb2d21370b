/*
 * Binds ListTwoCompModel rows into the list_two_component layout, styled by a params string array.
 * Entry 0 is a hex name color without '#', entries 1 and 2 are decimal drawable ids for the
 * thumbnail and the navigation icon, and an optional entry 3 is a background drawable id. getView
 * inflates a row and caches its views in a ViewHolder tag, or reuses the cached holder, then sets
 * the id, the trimmed name and the images. When the delete flag is set, a delete strip is shown
 * and its button forwards clicks to the OnDeleteClickListener.
 */
package com.pelvalix.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.models.ListTwoCompModel;
import com.meltaria.R;

import java.util.List;

public abstract class AbstractListTwoAdapter extends ArrayAdapter<ListTwoCompModel> {

	Context mContext;
	private String[] Params;
	private Boolean IsDelete;
	private OnDeleteClickListener mOnDeleteClickListener;
	
	/**
	 * params must hold at least three entries, because getView reads indexes 0 to 2 for every row;
	 * textViewResourceId goes only to ArrayAdapter.
	 */
	public AbstractListTwoAdapter(Context context,
			int textViewResourceId,
			List<ListTwoCompModel> items, int layoutID, String[] params, Boolean isDelete) {

		super(context, textViewResourceId, items);
		Params = params;
		mContext = context;
		this.IsDelete = isDelete;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListTwoCompModel model = getItem(position);
		ViewHolder holder = null;
		LayoutInflater mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Views are looked up only on inflation, and recycled rows take the holder back from their
		// tag.
		if (convertView == null) {
			convertView = mInflater
					.inflate(R.layout.list_two_component, null);
			holder = new ViewHolder();
			holder.txtId = (TextView) convertView
					.findViewById(R.id.lst_item_id);
			holder.txtName = (TextView) convertView
					.findViewById(R.id.lst_item_name);
			
			holder.imgThumb = (ImageView) convertView
					.findViewById(R.id.lst_item_img);
			holder.imgDel = (ImageView) convertView
					.findViewById(R.id.lst_item_btndel);
			holder.layoutDel = (LinearLayout) convertView
					.findViewById(R.id.lst_item_bgdel);
			
			holder.imgBg = (ImageView) convertView
					.findViewById(R.id.lst_item_bg);
			holder.imgNav = (ImageView) convertView
					.findViewById(R.id.lst_item_nav);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.txtId.setText(String.format("%d", model.getId()));
		holder.txtName.setText(model.getName().trim());
		// For example, a params[0] of "888888" becomes the color "#888888".
		holder.txtName.setTextColor(Color.parseColor("#" + Params[0] ));
		
		//Image
		if( Params.length > 3)
			holder.imgBg.setImageResource(Integer.parseInt(Params[3]));
		
		// These icons come from the shared params, so every row shows the same thumbnail and
		// navigation image.
		holder.imgThumb.setImageResource(Integer.parseInt(Params[1]));
		holder.imgNav.setImageResource(Integer.parseInt(Params[2]));
		
		// The click listener is reinstalled on every bind and reads the field when clicked, so a
		// listener registered after the rows exist still receives clicks.
		if (IsDelete) {
			holder.layoutDel.setVisibility(View.VISIBLE);
			holder.imgDel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mOnDeleteClickListener != null)
						mOnDeleteClickListener.OnClick(v);
				}
			});
		} else {
			holder.layoutDel.setVisibility(View.GONE);
		}
			
		
		return convertView;
	}

	public void setOnDeleteClickListener(OnDeleteClickListener ls) {
		this.mOnDeleteClickListener = ls;
	}

	/**
	 * The callback gets the clicked delete button view, and no row position is passed.
	 */
	public interface OnDeleteClickListener {
		public void OnClick(View view);
	}

	private class ViewHolder {
		TextView txtId;
		TextView txtName;
		
		ImageView imgDel;
		LinearLayout layoutDel;
		ImageView imgThumb;
		ImageView imgBg;
		ImageView imgNav;
	}
}
