/*
 * Background task that downloads each given base URL joined with a fixed file name into a folder
 * on external storage, publishing percentage progress to a shared static dialog. The file and
 * folder names come from the constructor and the URLs come from execute. pDialog must be assigned
 * by other code before a download of known length publishes progress, since this class never sets
 * it.
 */
package com.framework.services;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class GetHttpMedia extends AsyncTask<String, String, Boolean> {
	private String FileName, ForderName;
	public static ProgressDialog pDialog;

	public GetHttpMedia(Context ctx, String fileName, String forderName) {

		FileName = fileName;
		ForderName = forderName;
		// Blocks the constructing thread for one second before the task is returned.
		SystemClock.sleep(1000);

	}

	@Override
	protected Boolean doInBackground(String... params) {
		for (String s : params) {
			downloadMedia(s, FileName);
		}
		return true;
	}

	@Override
	protected void onPostExecute(final Boolean success) {
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(String... progress) {
		pDialog.setProgress(Integer.parseInt(progress[0]));
	}

	private void downloadMedia(String yoururl, String fileName) {
		File f = null;
		InputStream input = null;
		OutputStream output = null;
		HttpURLConnection httpConnection = null;

		try {

			File cacheDir = new File(Environment
					.getExternalStorageDirectory(), ForderName);
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}

			f = new File(cacheDir, fileName);
			// Names that resolve outside the folder are refused, and nothing is downloaded.
			if (!f.getCanonicalPath().startsWith(
					cacheDir.getCanonicalPath() + File.separator)) {
				return;
			}

			// The file name is appended directly to each parameter, so a parameter must end where
			// the name begins, for example with a slash.
			URL url = new URL(yoururl + fileName);

			URLConnection connection = url.openConnection();
			httpConnection = (HttpURLConnection) connection;
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();
			int lenghtOfFile = connection.getContentLength();
			// A non-OK response is skipped silently, and doInBackground still returns true.
			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				input = new BufferedInputStream(url.openStream());
				output = new FileOutputStream(f);
				byte data[] = new byte[1024];
				long total = 0;
				int count = 0;
				while ((count = input.read(data)) != -1) {
					total += count;
					// The percentage comes from the bytes read so far; a 4096-byte body gives "25"
					// after the first full buffer.
					String per = String.valueOf((int) ((total * 100) / lenghtOfFile));
					if (lenghtOfFile > 0)
						publishProgress(per);
					output.write(data, 0, count);
				}
				output.flush();
				output.close();
				input.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			// a file that was begun and not finished is removed
			if (output != null) f.delete();
		} finally {
			try {
				if (output != null) output.close();
				if (input != null) input.close();
			} catch (Exception e) {
			}
			if (httpConnection != null) httpConnection.disconnect();
		}

	}
}
