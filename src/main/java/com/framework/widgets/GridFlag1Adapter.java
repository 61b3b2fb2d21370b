/*
 * Binds a list of GridFlag1Model items to grid cells inflated from grid_flag1, styling each cell
 * from a string Config array given at construction. getView reuses the recycled cell when one is
 * passed in, then fills its background, name, id and thumbnail for the item at that position.
 * Config[0] and Config[1] are drawable resource ids written as decimal strings, Config[2] is a
 * color string, and an optional Config[3] changes where thumbnails load from.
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

public class GridFlag1Adapter extends BaseAdapter {
	
    private Context context;
    /**
     * Read by index on every getView call, so it must hold at least three entries or binding
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] Config;
    /**
     * Kept by reference, so changes the caller makes appear after notifyDataSetChanged.
     */
    private final List<GridFlag1Model> Items;

    public GridFlag1Adapter(Context context, List<GridFlag1Model> ItemsValues,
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

        // Only inflate when there is no recycled cell; a reused cell keeps its child views and is
        // simply refilled below.
        if (convertView == null) {
            gridView = inflater.inflate(R.layout.grid_flag1, null);
        }

        GridFlag1Model model = Items.get(position);

        ScaleImageView bgGrid = (ScaleImageView) gridView
                .findViewById(R.id.grid1_bg_cell);
        bgGrid.setBackgroundResource(Integer.parseInt(Config[0]));

        TextView textView = (TextView) gridView
                .findViewById(R.id.item_name);
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else.
        textView.setTextColor(Color.parseColor(Config[2]));
        textView.setText(model.getName());
        textView.setBackgroundResource(Integer.parseInt(Config[1]));

        TextView textId = (TextView) gridView.findViewById(R.id.item_id);
        // Concatenating with "" makes setText receive text rather than a number.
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

        return gridView;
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
        // The row id is just the position, so it only stays tied to an item while the list order
        // is unchanged.
        return position;
    }

}
