/*
 * Feeds a grid of video entries, where each cell shows a name and a thumbnail styled by a config
 * string array. Config[0] is a color string passed to Color.parseColor as it is, and Config[1] is
 * a decimal background drawable id. Config[2] is parsed as a boolean and chooses between loading
 * the video's thumbnail URL through the shared ImageLoader and reading a stored image through
 * ImageUtil. Count and item come straight from the list, and an item's id is its position.
 */
package com.pelvalix.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.framework.untility.ImageUtil;
import com.framework.widgets.utils.lazyloading.ImageLoader;
import com.pelvalix.models.GribForYoutubeModel;
import com.framework.widgets.ScaleImageView;
import com.meltaria.R;

import java.util.List;

public class GridForYoutubeApdapter extends BaseAdapter {
	private Context mContext;
	private List<GribForYoutubeModel> Items;
	private String[] Config;
	private ImageLoader imageLoader;  
	
	public GridForYoutubeApdapter(Context ctx, List<GribForYoutubeModel> items,
			String[] config) {
		this.mContext = ctx;
		this.Items = items;
		this.Config = config;
		
		// One loader per adapter serves every cell bind.
		imageLoader=new ImageLoader(ctx);  
	}

	@Override
	public int getCount() {
		return Items.size();
	}

	@Override
	public Object getItem(int position) {
		return Items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View gridView;

		// Recycled cells are reused, but their child views are looked up again on each bind.
		if (convertView == null) {
			gridView = inflater.inflate(R.layout.grid_youtube, null);
			
		} else {
			gridView = convertView;
		}
		
		GribForYoutubeModel model = Items.get(position);
		
		// Get control values
		ScaleImageView bgGrid = (ScaleImageView) gridView.findViewById(R.id.grid_item_bg);
		ScaleImageView imgYoutube = (ScaleImageView) gridView.findViewById(R.id.grid_item_thumd);
		TextView txtName = (TextView) gridView
				.findViewById(R.id.grid_item_name);
		
		// Set background image
		if(Config[1]!=null)
			bgGrid.setImageResource(Integer.parseInt(Config[1]));
		
		// Set text color
		if(Config[0]!=null)
			txtName.setTextColor(Color.parseColor(Config[0]));
		
		//Get image
		String linkImgYT = "http://img.youtube.com/vi/" + model.getVideoId() +"/0.jpg";
		
		// parseBoolean is true only for "true" in any case, so null or any other text takes the
		// stored-image branch.
		if( Boolean.parseBoolean(Config[2]))
		{			
			Log.i("Model", linkImgYT);
			// The URL built above from the video id is loaded, with youtube_default shown until
			// the image arrives.
			imageLoader.DisplayImage(linkImgYT, imgYoutube, R.drawable.youtube_default);
		}else{
			// The model's image is read under "image" and given rounded corners with a radius
			// argument of 5.
			imgYoutube.setImageBitmap(ImageUtil.getRoundedCorner(
					ImageUtil.readToSDCard(mContext, "image",
							model.getImage()), 5));
		}
			
		txtName.setText(model.getName());
		
		return gridView;
	}

}
