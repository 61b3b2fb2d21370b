/*
 * Fetches a JSON array from a URL and turns each element into an AppsModel. getALL starts
 * GetJSONFromUrl and blocks on get() until it finishes, so a call from the main thread waits for
 * the whole download.
 */
package com.framework.services;

import android.content.Context;

import com.framework.models.AppsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreService {

	public static int totalChapter;

	public static List<AppsModel> getALL(Context context, String url) {

		GetJSONFromUrl getUrl = new GetJSONFromUrl(context);
		List<AppsModel> fileItems = new ArrayList<AppsModel>();

		// get json string from url
		String result;

		try {
			result = getUrl.execute(url).get();

			// Each element must carry Id, Name, ImageUrl and Link. A missing or mistyped key
			// throws JSONException, and the list then holds only the items parsed before it.
			JSONArray filesObject = new JSONArray(result);
			for (int i = 0; i < filesObject.length(); i++) {
				JSONObject record = filesObject.getJSONObject(i);
				AppsModel file = new AppsModel();
				file.setId(record.getInt("Id"));
				file.setName(record.getString("Name"));
				file.setImageUrl(record.getString("ImageUrl"));
				file.setLink(record.getString("Link"));

				fileItems.add(file);
			}

		} catch (InterruptedException e) {

			e.printStackTrace();
		} catch (ExecutionException e) {

			e.printStackTrace();
		} catch (JSONException e) {

			e.printStackTrace();
		}

		// Errors are only printed, so a failure gives an empty or partial list, never null.
		return fileItems;
	}
}
