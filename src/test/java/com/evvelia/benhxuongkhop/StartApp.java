package com.evvelia.benhxuongkhop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvalix.models.ListTwoCompModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part only: starts the app in Robolectric through the manifest's launcher entry and
 * prints the first screen's title and articles. Run by name: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and the next statement
		// then throws a NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() takes the activity through create, start and resume, so its views exist before
		// they are read below.
		Activity screen = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println(((TextView) screen.findViewById(R.id.txt_title)).getText());
		ListAdapter rows = ((ListView) screen.findViewById(R.id.lst_category)).getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Each adapter item is cast to ListTwoCompModel; any other item type throws
			// ClassCastException.
			ListTwoCompModel row = (ListTwoCompModel) rows.getItem(i);
			System.out.println(row.getId() + ". " + row.getName());
		}
	}
}
