package com.framework.services;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a URL off the main thread: execute(url).get() gives the response body as text, or ""
 * when the request fails (request itself gives null, which PostJSONFromUrl hands on).
 */
public class GetJSONFromUrl extends AsyncTask<String, Void, String> {

	/**
	 * The context is not kept.
	 */
	public GetJSONFromUrl(Context context) {
	}

	@Override
	protected String doInBackground(String... params) {
		// Only the first URL is used. Calling execute() with no arguments throws
		// ArrayIndexOutOfBoundsException.
		String result = request(params[0], "GET");
		// Failure becomes "", so GET callers never see null.
		return result == null ? "" : result;
	}

	protected String request(String url, String method) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			// Any status other than 200 gives null without reading the body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream input = connection.getInputStream();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] data = new byte[1024];
			int count;
			while ((count = input.read(data)) != -1) {
				output.write(data, 0, count);
			}
			input.close();
			return output.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
