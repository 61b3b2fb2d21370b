/*
 * Shows the rows of table Videos in a grid and opens the chosen video in a viewer. onLoad reads
 * every row once through GribForYoutubeDb into lst and hands that same list to
 * GridForYoutubeApdapter, so grid positions index lst directly. A cell tap builds a YouTube watch
 * URL from that row's VideoId. The tab icons move to the home or favourites screen, or open the
 * store page when online.
 */
package com.evvelia.benhxuongkhop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.manager.Networks;
import com.framework.widgets.Notice;
import com.pelvalix.dal.GribForYoutubeDb;
import com.pelvalix.models.GribForYoutubeModel;
import com.pelvalix.widgets.GridForYoutubeApdapter;

import java.util.List;

/**
 * Third tab: the shipped videos, with thumbnails from the network; a tap opens the video's page.
 */
public class VideoController extends BaseActivity {
	private GridView grdVideo;
	private List<GribForYoutubeModel> lst;
	/**
	 * Columns read into GribForYoutubeModel; VideoId is what the item click appends to the watch
	 * URL.
	 */
	private final String[] PARAMS_DATA = { "Id", "Name", "Image", "VideoId" };
	// Text colour, cell background drawable id, thumbnails from the network
	private final String[] CONFIG_GRID = {
			"#000000",
			String.valueOf(R.drawable.cell_bg),
			"true" };
	private ImageView list1, list2, list3, list4;

	@Override
	protected void onLoad() {
		setContentView(R.layout.main_video);
		list1 = (ImageView) findViewById(R.id.home_1);
		list2 = (ImageView) findViewById(R.id.home_2);
		list3 = (ImageView) findViewById(R.id.home_3);
		list4 = (ImageView) findViewById(R.id.home_4);
		grdVideo = (GridView) findViewById(R.id.grd_video);
		((TextView) findViewById(R.id.txt_title)).setText("VIDEO");
		list1.setOnClickListener(onClick);
		list2.setOnClickListener(onClick);
		list4.setOnClickListener(onClick);
		// The third icon is fully opaque to mark this tab; list3 gets no click listener because it
		// is this screen.
		list1.getBackground().setAlpha(120);
		list2.getBackground().setAlpha(120);
		list3.getBackground().setAlpha(255);
		list4.getBackground().setAlpha(120);
		// Loaded only once; this screen has no search, so lst keeps the order the adapter shows.
		lst = new GribForYoutubeDb(this, PARAMS_DATA).getALL("Videos");
		grdVideo.setAdapter(new GridForYoutubeApdapter(this, lst, CONFIG_GRID));
		grdVideo.setOnItemClickListener(onItemClick);
	}

	@Override
	protected Context onCreateContext() {
		return this;
	}

	final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// In the test, the row at position 1 has VideoId backPain002, which gives
			// watch?v=backPain002. The row comes from lst, which lines up with the grid only
			// because the adapter was given the same list.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v="
					+ lst.get(position).getVideoId()));
			startActivity(i);
		}
	};

	final View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent i = new Intent();
			switch (v.getId()) {
			case R.id.home_1:
				i.setClass(getApplicationContext(), HomeController.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				// Uses the right-side slide animations, where HomeController uses the left-side
				// ones when it opens this screen.
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
				break;
			case R.id.home_2:
				i.setClass(getApplicationContext(), FavoriteController.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
				break;
			case R.id.home_4:
				if (Networks.isOnline(VideoController.this)) {
					i.setAction(Intent.ACTION_VIEW);
					i.setData(Uri
							.parse("http://play.google.com/store/apps/developer?id=ExampleDeveloper"));
					startActivity(i);
				} else {
					Notice.Message(VideoController.this,
							getResources().getString(R.string.internet_failed));
				}
				break;
			default:
				break;
			}
		}
	};
}
