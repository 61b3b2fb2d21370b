/*
 * Drives the real screens under Robolectric against the app's data: the home list and its search,
 * the favourites search and its close button, the detail screen's content and like toggle, the
 * video grid, and the store tab both online and offline. Each test builds its screen through open,
 * then checks rows, started intents or toasts through Robolectric shadows. The asserted counts and
 * ids depend on the rows in the shipped data script.
 */
package com.evvelia.benhxuongkhop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvelia.benhxuongkhop.dal.ActiclesDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup runs create, start and resume, so onLoad has run and the list is bound before a
		// test reads any view.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static int rows(Activity screen) {
		// Home and favourites both use the lst_category list, so this helper counts rows on either
		// screen.
		return ((ListView) screen.findViewById(R.id.lst_category)).getAdapter().getCount();
	}

	static String toastText() {
		View view = ShadowToast.getLatestToast().getView();
		// Reads the text of the latest toast's view; the offline test checks the Notice message
		// this way.
		return ((TextView) view.findViewById(com.pelmevio.R.id.text)).getText().toString();
	}

	private static void click(AdapterView<?> view, int position) {
		// Passes a real row view built by the adapter, so the listener gets the same view and
		// position as a tap; the id argument is 0.
		view.performItemClick(view.getAdapter().getView(position, null, view), position, 0);
	}

	@Test
	public void homeListsFiltersAndOpensAnArticle() {
		HomeController home = open(HomeController.class, null);
		assertEquals(6, rows(home));
		((EditText) home.findViewById(R.id.txt_keywords)).setText("khop");
		assertEquals(2, rows(home));
		assertEquals(View.VISIBLE, home.findViewById(R.id.btn_close_search).getVisibility());
		click((ListView) home.findViewById(R.id.lst_category), 1);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(DetailController.class.getName(), next.getComponent().getClassName());
		// The second filtered row has Id 2, which shows that the extra carries the database id and
		// not the list position.
		assertEquals(2L, next.getLongExtra("id", 0));
	}

	@Test
	public void favouritesFilterWithAQuoteAndCloseRestores() {
		FavoriteController favourites = open(FavoriteController.class, null);
		assertEquals(2, rows(favourites));
		((EditText) favourites.findViewById(R.id.txt_keywords)).setText("gut' OR 1=1");
		assertEquals(0, rows(favourites));
		// Closing empties the field, which rebinds the full favourites list and hides the button
		// again.
		favourites.findViewById(R.id.btn_close_search).performClick();
		assertEquals(2, rows(favourites));
		assertEquals(View.GONE, favourites.findViewById(R.id.btn_close_search).getVisibility());
	}

	@Test
	public void detailShowsTheArticleAndTogglesTheLike() {
		DetailController detail = open(DetailController.class,
				new Intent().putExtra("id", 5L));
		assertEquals("Thoát vị đĩa đệm cột sống th",
				((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
		String html = shadowOf((WebView) detail.findViewById(R.id.story_Content))
				.getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("<p>Thoát vị đĩa đệm xảy ra"));
		ImageView like = (ImageView) detail.findViewById(R.id.btn_like);
		like.performClick();
		// Each click stores the flag and swaps the icon; reading through a new ActiclesDb checks
		// the stored value rather than the screen's state.
		assertEquals(1, new ActiclesDb(detail).getByAField("Acticles", "Id", "5").getFavourite());
		assertEquals(R.drawable.like, shadowOf(like.getDrawable()).getCreatedFromResId());
		like.performClick();
		assertEquals(0, new ActiclesDb(detail).getByAField("Acticles", "Id", "5").getFavourite());
		assertEquals(R.drawable.dislike, shadowOf(like.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void videoShowsTheVideosAndOpensOne() {
		VideoController video = open(VideoController.class, null);
		AdapterView<?> grid = (AdapterView<?>) video.findViewById(R.id.grd_video);
		assertEquals(3, grid.getAdapter().getCount());
		click(grid, 1);
		Intent next = shadowOf(video).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		// Grid position 1 maps to the second row of Videos.
		assertEquals("http://www.youtube.com/watch?v=backPain002", next.getDataString());
	}

	@Test
	public void storeTabOpensTheStoreOnlineAndWarnsOffline() {
		HomeController home = open(HomeController.class, null);
		home.findViewById(R.id.home_4).performClick();
		assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains("store"));
		ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the tab starts nothing and shows the internet_failed toast
		// instead.
		shadowOf(cm).setActiveNetworkInfo(null);
		home.findViewById(R.id.home_4).performClick();
		// getNextStartedActivity already consumed the first intent, so null here means the second
		// click started nothing.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(home.getString(R.string.internet_failed), toastText());
	}
}
