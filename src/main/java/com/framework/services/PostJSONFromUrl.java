package com.framework.services;

import android.content.Context;

/**
 * Posts to a URL off the main thread: execute(url).get() gives the response body as text, or null
 * when the request fails.
 */
public class PostJSONFromUrl extends GetJSONFromUrl {

	public PostJSONFromUrl(Context context) {
		super(context);
	}

	@Override
	protected String doInBackground(String... params) {
		// Skips the null-to-empty conversion, so a failed POST reaches the caller as null.
		return request(params[0], "POST");
	}
}
