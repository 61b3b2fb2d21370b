/*
 * Binds one model at a time through the list and grid adapters and checks each built row. It looks
 * at text, text colours, drawables chosen by resource id from string config arrays, thumbnail
 * bitmaps and delete buttons that pass the clicked view to the listener. It also checks the toast
 * helper and the lazy image loader.
 */
package com.framework.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvelia.benhxuongkhop.R;
import com.framework.LocalServer;
import com.framework.models.GridFlag1Model;
import com.framework.widgets.utils.lazyloading.ImageLoader;
import com.pelvalix.models.GribForYoutubeModel;
import com.pelvalix.models.ListThreeCompModel;
import com.pelvalix.models.ListTwoCompModel;
import com.pelvalix.widgets.GridForYoutubeApdapter;
import com.pelvalix.widgets.ListThreeCompAdapter;
import com.pelvalix.widgets.ListTwoCompAdapter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final ViewGroup parent = new FrameLayout(activity);
	/**
	 * Every delete listener here sets this to the view it receives, so a test can check that it is
	 * the button that was clicked.
	 */
	private View deleted;

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int color(View row, int id) {
		return ((TextView) row.findViewById(id)).getCurrentTextColor();
	}

	/**
	 * Returns the resource id the image's drawable was created from; View.NO_ID means the given
	 * view is the ImageView itself.
	 */
	private static int drawn(View row, int id) {
		return shadowOf(((ImageView) (id == View.NO_ID ? row : row.findViewById(id))).getDrawable()).getCreatedFromResId();
	}

	private static boolean hasBitmap(View row, int id) {
		return ((ImageView) row.findViewById(id)).getDrawable() instanceof BitmapDrawable;
	}

	@Test
	public void listRowsBindTheirValuesAndReportDeletes() {
		ListTwoCompModel two = new ListTwoCompModel();
		two.setId(7);
		two.setName("  Khớp gối ");
		// The config gives the name colour as hex without '#', then the drawable ids of the icon,
		// the arrow and the background, each as a decimal string.
		ListTwoCompAdapter twoAdapter = new ListTwoCompAdapter(activity, 0, Arrays.asList(two),
				new String[] { "d88019", String.valueOf(R.drawable.like), String.valueOf(R.drawable.arrow),
						String.valueOf(R.drawable.cell_bg) }, true);
		twoAdapter.setOnDeleteClickListener(v -> deleted = v);
		View row = twoAdapter.getView(0, null, parent);
		assertEquals("7", text(row, R.id.lst_item_id));
		// Leading and trailing spaces are trimmed from the bound name.
		assertEquals("Khớp gối", text(row, R.id.lst_item_name));
		assertEquals(Color.parseColor("#d88019"), color(row, R.id.lst_item_name));
		assertEquals(R.drawable.like, drawn(row, R.id.lst_item_img));
		assertEquals(R.drawable.arrow, drawn(row, R.id.lst_item_nav));
		assertEquals(R.drawable.cell_bg, drawn(row, R.id.lst_item_bg));
		row.findViewById(R.id.lst_item_btndel).performClick();
		assertSame(row.findViewById(R.id.lst_item_btndel), deleted);

		ListThreeCompModel three = new ListThreeCompModel();
		three.setId(8);
		three.setName(new String(new char[70]).replace('\0', 'a'));
		three.setDescription("Mô tả");
		three.setThumb("thumb.png");
		// Here the background id is the second argument, and the config holds the name colour, the
		// description colour and the arrow; "00ff00" is matched below against Color.GREEN.
		ListThreeCompAdapter threeAdapter = new ListThreeCompAdapter(activity, R.drawable.cell_bg,
				Arrays.asList(three), true, new String[] { "ff0000", "00ff00", String.valueOf(R.drawable.arrow) });
		threeAdapter.setOnDeleteClickListener(v -> deleted = v);
		row = threeAdapter.getView(0, null, parent);
		// The 70-character name comes back 64 characters long, so the adapter shortens long names.
		assertEquals(64, text(row, R.id.lst_item_name).length());
		assertEquals("Mô tả", text(row, R.id.lst_item_desc));
		assertEquals(Color.GREEN, color(row, R.id.lst_item_desc));
		assertEquals(R.drawable.arrow, drawn(row, R.id.lst_item_nav));
		assertEquals(R.drawable.cell_bg, drawn(row, R.id.lst_item_bg));
		// A thumbnail is named, so the image view gets a bitmap rather than a resource drawable.
		assertTrue(hasBitmap(row, R.id.lst_item_img));
		row.findViewById(R.id.lst_item_btndel).performClick();
		assertSame(row.findViewById(R.id.lst_item_btndel), deleted);

		// no colours given: the defaults, and no delete button
		row = new ListThreeCompAdapter(activity, 0, Arrays.asList(three), false, null).getView(0, null, parent);
		assertEquals(Color.parseColor("#d88019"), color(row, R.id.lst_item_name));
		assertEquals(View.GONE, row.findViewById(R.id.lst_item_bgdel).getVisibility());
	}

	@Test
	public void gridCellsBindAssetThumbsStoredImagesAndDeletes() throws Exception {
		GridFlag1Model flag = new GridFlag1Model();
		flag.setId(3);
		flag.setName("Việt Nam");
		flag.setThumb("vn.png");
		// The config holds the cell and tab background ids, the name colour with '#', and a folder
		// name.
		String[] config = { String.valueOf(R.drawable.cell_bg), String.valueOf(R.drawable.tab_bg), "#112233", "flags" };
		View cell = new GridFlag1Adapter(activity, Arrays.asList(flag), config).getView(0, null, parent);
		assertEquals("Việt Nam", text(cell, R.id.item_name));
		assertEquals("3", text(cell, R.id.item_id));
		assertEquals(Color.parseColor("#112233"), color(cell, R.id.item_name));
		assertTrue(hasBitmap(cell, R.id.item_thumb));

		GridFlag1DelAdapter delAdapter = new GridFlag1DelAdapter(activity, Arrays.asList(flag), config);
		delAdapter.setOnDeleteClickListener(v -> deleted = v);
		cell = delAdapter.getView(0, null, parent);
		cell.findViewById(R.id.grid_item_del).performClick();
		assertSame(cell.findViewById(R.id.grid_item_del), deleted);

		// The picture is written under image/ in external storage with the name set as the video's
		// image, so the grid cell can load it from there.
		File stored = new File(Environment.getExternalStorageDirectory(), "image/khop.png");
		stored.getParentFile().mkdirs();
		Files.write(stored.toPath(), LocalServer.picture());
		GribForYoutubeModel video = new GribForYoutubeModel();
		video.setName("Bài tập");
		video.setImage("khop.png");
		video.setVideoId("abc");
		cell = new GridForYoutubeApdapter(activity, Arrays.asList(video),
				new String[] { "#ff0000", String.valueOf(R.drawable.cell_bg), "false" }).getView(0, null, parent);
		assertEquals("Bài tập", text(cell, R.id.grid_item_name));
		assertEquals(Color.RED, color(cell, R.id.grid_item_name));
		assertTrue(hasBitmap(cell, R.id.grid_item_thumd));
		cell = new GridForYoutubeApdapter(activity, Arrays.asList(video),
				new String[] { "#ff0000", String.valueOf(R.drawable.cell_bg), "true" }).getView(0, null, parent);
		assertEquals(R.drawable.youtube_default, drawn(cell, R.id.grid_item_thumd));
	}

	@Test
	public void noticeShowsTheMessage() {
		Notice.Message(activity, "Đã lưu");
		View view = ShadowToast.getLatestToast().getView();
		assertEquals("Đã lưu", text(view, R.id.text));
	}

	@Test
	public void imageLoaderShowsTheDefaultThenTheServedPicture() throws Exception {
		String url = LocalServer.serve("/thumb.png", LocalServer.picture()) + "/thumb.png";
		ImageLoader loader = new ImageLoader(activity);
		ImageView view = new ImageView(activity);
		// The default drawable shows at once while the picture loads in the background; the loop
		// polls for about 5 s until it is replaced.
		loader.DisplayImage(url, view, R.drawable.youtube_default);
		assertEquals(R.drawable.youtube_default, drawn(view, View.NO_ID));
		for (int i = 0; i < 100 && drawn(view, View.NO_ID) == R.drawable.youtube_default; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A width of 48 identifies the served picture's bitmap rather than the default.
		assertEquals(48, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
		ImageView again = new ImageView(activity);
		// A second view for the same URL has a bitmap right away, with no waiting or looper idle.
		loader.DisplayImage(url, again, R.drawable.youtube_default);
		assertNotNull(((BitmapDrawable) again.getDrawable()).getBitmap());
	}
}
