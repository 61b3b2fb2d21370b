/*
 * Downloads files from URLs into a folder on external storage on a background task, while a
 * horizontal progress dialog shows the percentage. openDialog must run before start: the static
 * pDialog it creates is read by the background download, by progress updates and by onPostExecute.
 * start fixes the target folder in cacheDir, hands the file name to the task, and returns the
 * folder path at once, before any bytes arrive.
 */
package com.framework.services;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class DownloadMedia {
	
	@SuppressWarnings("deprecation")
	public void openDialog(Context ctx){
		pDialog = new ProgressDialog(ctx);
		pDialog.setMessage("Downloading file. Please wait...");
		pDialog.setMax(100);
		pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pDialog.setCancelable(true);
		pDialog.show();
	}
	
	private File cacheDir;
	/**
	 * Static, so all instances share it; a later openDialog replaces the dialog that an earlier
	 * download would dismiss.
	 */
	public static ProgressDialog pDialog;
	
	@SuppressWarnings("deprecation")
	public String start(String fileName, String forderName,
			String fromUrl) {
		
		cacheDir = new File(Environment
				.getExternalStorageDirectory(), forderName);

		GetMediaFromUrl media = new GetMediaFromUrl();
		// The file name must be set before execute so that doInBackground sees it.
		media.beginProccess(fileName);
		media.execute(fromUrl);
		return cacheDir.getPath();
	}

	class GetMediaFromUrl extends AsyncTask<String, String, Boolean> {
		private String FileName ;
		public void beginProccess(String fileName) {
			FileName =fileName;
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Boolean doInBackground(String... params) {
			// Every URL given is written to the same file name, so a later one overwrites an
			// earlier one; the result is true whatever happened.
			for (String s : params) {
				downloadMedia(s, FileName);
			}
			return true;
		}
		@Override
		protected void onPostExecute(final Boolean success) {
			super.onPreExecute();
			pDialog.dismiss();
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			pDialog.setProgress(Integer.parseInt(progress[0]));
		}

		
		private void downloadMedia(String yoururl, String fileName) {
			String pathFile = "";
			InputStream input = null;
			OutputStream output = null;
			HttpURLConnection httpConnection = null;

			try {
				if (!cacheDir.exists()) {
					cacheDir.mkdirs();
				}

				// encoded spaces in the file name become real spaces on disk
				File f = new File(cacheDir, fileName.replace("%20", " "));
				// Rejects names that resolve outside cacheDir, such as ones containing "../", by
				// comparing canonical paths; the task then writes nothing.
				if (!f.getCanonicalPath().startsWith(
						cacheDir.getCanonicalPath() + File.separator)) {
					return;
				}

				URL url = new URL(yoururl);

				URLConnection connection = url.openConnection();
				httpConnection = (HttpURLConnection) connection;
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				int lenghtOfFile = connection.getContentLength();
				// Any other status leaves no file and raises no error.
				if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					input = new BufferedInputStream(
							url.openStream());
					output = new FileOutputStream(f);
					// Recorded only once the output file exists, so the catch below deletes only a
					// file this call created.
					pathFile = f.getPath();

					byte data[] = new byte[1024];
					long total = 0;
					int count = 0;
					
					pDialog.setProgress(count);
					
					while ((count = input.read(data)) != -1) {
						total += count;
						// Example: with a 2048-byte body, the first 1024-byte read gives "50" and
						// the second gives "100".
						String per = String.valueOf((int) ((total * 100) / lenghtOfFile));
						// publishing the process update, when the length is known..
						if (lenghtOfFile > 0)
							publishProgress(
									per);

						output.write(data, 0, count);
					}
					output.flush();
					output.close();
					input.close();
				}
			} catch (Exception e) {
				File file = new File(pathFile);
				if (file.exists()) {
					file.delete();
				}
			} finally {
				// Closing again after a normal close does no harm for these streams. Close errors
				// are ignored so that the connection is still released.
				try {
					if (output != null) output.close();
					if (input != null) input.close();
				} catch (Exception e) {
				}
				if (httpConnection != null) httpConnection.disconnect();
			}

		}
	}	
}
