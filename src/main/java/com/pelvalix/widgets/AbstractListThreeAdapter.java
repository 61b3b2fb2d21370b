/*
 * Binds ListThreeCompModel rows into a row layout chosen by each subclass. getView either inflates
 * a row and caches its child views in a ViewHolder tag, or reuses the holder from a recycled row.
 * It then fills the id, name, description, asset thumbnail and optional background and arrow,
 * using colors from a hex string array. When the delete flag is set, the row's delete strip is
 * shown and its button forwards clicks to the listener given through setOnDeleteClickListener.
 */
package com.pelvalix.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framework.untility.ImageUtil;
import com.framework.untility.StringUtil;
import com.pelvalix.models.ListThreeCompModel;
import com.pelvalix.widgets.listener.OnDeleteClickListener;
import com.meltaria.R;

import java.util.List;

public abstract class AbstractListThreeAdapter extends ArrayAdapter<ListThreeCompModel> {

	Context context;
	private int LayoutId;
	private Boolean IsDelete;
	private OnDeleteClickListener mOnDeleteClickListener;

	// Name color, description color and optional arrow drawable id
	private String[] ArrColor = { "d88019", "888888" };
	/**
	 * Drawable id for the row background, taken from the constructor's textViewResourceId, which
	 * ArrayAdapter also receives; 0 leaves the layout's own background.
	 */
	private int bgList = 0;
	
	public AbstractListThreeAdapter(Context context, int textViewResourceId,
			List<ListThreeCompModel> items, int layoutId,
			Boolean isDelete, String[] arrColor) {
		super(context, textViewResourceId, items);
		this.context = context;
		this.IsDelete = isDelete;
		this.bgList = textViewResourceId;
		LayoutId = layoutId;

		// A null array keeps the default two colors, so no arrow is looked up or set.
		if (arrColor != null)
			ArrColor = arrColor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListThreeCompModel model = getItem(position);
		ViewHolder holder = null;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// findViewById runs only when a row is inflated; recycled rows get their views back from
		// the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(LayoutId, null);
			holder = new ViewHolder();
			holder.txtId = (TextView) convertView
					.findViewById(R.id.lst_item_id);
			holder.txtName = (TextView) convertView
					.findViewById(R.id.lst_item_name);
			holder.txtDesc = (TextView) convertView
					.findViewById(R.id.lst_item_desc);
			holder.imgThumb = (ImageView) convertView
					.findViewById(R.id.lst_item_img);
			holder.imgDel = (ImageView) convertView
					.findViewById(R.id.lst_item_btndel);
			holder.layoutDel = (LinearLayout) convertView
					.findViewById(R.id.lst_item_bgdel);

			holder.imgBg = (ImageView) convertView
					.findViewById(R.id.lst_item_bg);
			if (ArrColor.length > 2)
				holder.arrow = (ImageView) convertView
						.findViewById(R.id.lst_item_nav);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.txtId.setText(String.format("%d", model.getId()));
		holder.txtName.setText(StringUtil.TrimLength(model.getName().trim(), 64));
		// Colors are stored without '#', so "d88019" is parsed as "#d88019".
		holder.txtName.setTextColor(Color.parseColor("#" + ArrColor[0]));

		holder.txtDesc.setText(model.getDescription());
		holder.txtDesc.setTextColor(Color.parseColor("#" + ArrColor[1]));
		// The third entry holds a drawable id as decimal text, read with Integer.parseInt.
		if (ArrColor.length > 2)
			holder.arrow.setImageResource(Integer.parseInt(ArrColor[2]));
		
		if(bgList!=0)
			holder.imgBg.setImageResource(bgList);

		// Get image
		Bitmap img = ImageUtil.getBmpFromAsset(context, model.getThumb());
		// The thumbnail is loaded from the app assets by ImageUtil each time a row is bound.
		holder.imgThumb.setImageBitmap(img);

		if (IsDelete) {
			holder.layoutDel.setVisibility(View.VISIBLE);
			// A new click listener replaces the old one on every bind, and it reads the listener
			// field only when clicked, so a listener set later still gets the clicks.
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
	 * Holds one inflated row's child views so recycled rows skip the lookups.
	 */
	private class ViewHolder {
		TextView txtId;
		TextView txtName;
		TextView txtDesc;
		ImageView imgThumb;
		ImageView imgDel;
		LinearLayout layoutDel;
		ImageView imgBg;
		ImageView arrow;
	}
}
