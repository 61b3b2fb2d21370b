/*
 * Binds GridFlag1Model items to cells from the grid_flag1_del layout the same way GridFlag1Adapter
 * does, adding a separate name background and a delete icon on each cell. Each getView fills the
 * cell from the item at that position and the Config strings, then gives the delete icon a click
 * handler. That handler forwards the click to whatever OnDeleteClickListener is set when the click
 * happens, so setting the listener after cells are bound still works.
 */
package com.framework.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.models.GridFlag1Model;
import com.framework.untility.ImageUtil;
import com.pelmevio.R;

import java.util.List;

public class GridFlag1DelAdapter extends BaseAdapter {

	private Context context;
	private String[] Config;
	private final List<GridFlag1Model> Items;
	/**
	 * May stay null; delete clicks are then ignored.
	 */
	private OnDeleteClickListener mOnDeleteClickListener;

	public GridFlag1DelAdapter(Context context, List<GridFlag1Model> ItemsValues,
			String[] config) {
		this.context = context;
		this.Items = ItemsValues;
		Config = config;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View gridView = convertView;

		if (convertView == null) {
			gridView = inflater.inflate(R.layout.grid_flag1_del, null);
		}

		GridFlag1Model model = Items.get(position);

		ImageView bgGrid = (ImageView) gridView
                .findViewById(R.id.grid1_bg_cell);
        bgGrid.setBackgroundResource(Integer.parseInt(Config[0]));

		ImageView bgName = (ImageView) gridView
				.findViewById(R.id.item_bg_name);
		// Config[1] styles the image behind the name here, while the name TextView itself gets
		// only the color from Config[2].
		bgName.setBackgroundResource(Integer.parseInt(Config[1]));

		TextView textView = (TextView) gridView.findViewById(R.id.item_name);
		textView.setTextColor(Color.parseColor(Config[2]));
		textView.setText(model.getName());

		TextView textId = (TextView) gridView.findViewById(R.id.item_id);
		textId.setText(model.getId() + "");
		
		ImageView imageView = (ImageView) gridView
				.findViewById(R.id.item_thumb);
		String thumb = model.getThumb();
        Bitmap img;
        // Config[3], when present, names an asset subfolder for the thumbnails
        if (Config.length > 3) {
            img = ImageUtil.getBmpFromAssetSubForder(context,
                    Config[3], thumb);
        } else {
            img = ImageUtil.getBmpFromAsset(context, thumb);
        }
        imageView.setImageBitmap(img);
		
		ImageView imgDel = (ImageView)gridView.findViewById(R.id.grid_item_del);
		// A new handler replaces any previous one each time the cell is bound.
		imgDel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mOnDeleteClickListener != null) {
					// Only the clicked delete view is passed on, not the position, so the receiver
					// has to tell from the view which item was meant.
					mOnDeleteClickListener.OnClick(v);
				}
			}
		});

		return gridView;
	}

	@Override
	public int getCount() {
		// A null list is reported as zero items.
		return Items == null ? 0 : Items.size();
	}

	@Override
	public Object getItem(int position) {
		return Items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
	
	public void setOnDeleteClickListener(OnDeleteClickListener ls) {
		mOnDeleteClickListener = ls;
	}
	
	/**
	 * Callback for the delete icon; receives the clicked view.
	 */
	public interface OnDeleteClickListener {
		public void OnClick(View v);
	}

}
