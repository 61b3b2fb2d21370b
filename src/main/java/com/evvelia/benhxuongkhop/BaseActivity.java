package com.evvelia.benhxuongkhop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Screen base: creating the activity runs the subclass's onLoad().
 */
public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs right after the platform's onCreate, so each subclass sets its layout and views
		// inside onLoad.
		onLoad();
	}

	protected abstract void onLoad();

	protected abstract Context onCreateContext();
}
