/*
 * Asks a payment server whether this device is activated and records a positive answer through
 * DataAttributes. getInfo sends a query-string request through PostJSONFromUrl and reads PhoneCode
 * and Status from the JSON reply. getActCode checks that the code is 11 characters and posts it as
 * a form through the nested PostJSON task. Both wait on their task with get(), and on success they
 * store the paid and trial flags and then open the given activity. getPin supplies the md5 token
 * that both requests carry, and DialogFormPayment opens a form activity from a three-button
 * dialog.
 */
package com.framework.services.sms;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.framework.manager.Networks;
import com.framework.models.PhoneInfoModel;
import com.framework.security.MainSecurity;
import com.framework.services.PostJSONFromUrl;
import com.framework.widgets.Notice;
import com.pelmevio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestOsInfo extends Networks {

	// Checks the payment state of this device with the server
	public static PhoneInfoModel getInfo(Context ctx, String deviceId, Class<?> toHome) {

		// Stays null when offline, so callers get null both for no network and for any failure
		// caught further down.
		PhoneInfoModel model = null;

		if (!isOnline(ctx)) {
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
					case DialogInterface.BUTTON_NEGATIVE:
						dialog.dismiss();
						break;
					}
				}
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
			builder.setMessage(
					"Không có kết nối mạng, xin hãy kiểm tra lại kết nối mạng của thiết bị và thực hiện kích hoạt ứng dụng!")
					.setNegativeButton("Cancel", dialogClickListener).show();
		} else {

			model = new PhoneInfoModel();
			// Status starts false, and PhoneCode is the only field filled from the reply.
			model.setStatus(false);
			
			final PostJSONFromUrl getUrl = new PostJSONFromUrl(ctx);
			final String url = "http://pay.example/api/CheckPaymentInfo?itemCode=I0116&deviceId="
					+ deviceId + "&appCode=A0112&pin=" + getPin();
			
			try {

				// get() waits for the background task and returns its string; a null result is
				// reported as a failed server connection.
				String result = getUrl.execute(url).get();
				
				if (result == null) {
					Notice.Message(ctx, "Kết nối với máy chủ không thành công!");
					return null;
				}

				JSONObject mainObject = new JSONObject(result);

				model.setPhoneCode(mainObject.getString("PhoneCode"));

				int flagRS = mainObject.getInt("Status");

				// Status 1 returns the model with no side effects. Status 2 stores paid and trial
				// as true with an empty trial_other, then opens toHome. Any other value shows an
				// access notice. All three return the model.
				switch (flagRS) {
					case 1 :
						return model;
					case 2:
                        Notice.Message(ctx, ctx.getResources().getString(R.string.sms_msg_exist_code));
                        //Save payment Status to SharePreferences
                        DataAttributes dtAttr = new DataAttributes(ctx);
                        dtAttr.update(true, true, "");

                        Intent i = new Intent(ctx, toHome);
						// NEW_TASK lets ctx start the activity even when it is not an Activity,
						// and CLEAR_TOP drops any activities above toHome if it is already in the
						// stack.
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						ctx.startActivity(i);
						return model;
					default:
						Notice.Message(ctx, "Không có quyền truy cập hệ thống. Xin hãy thử lại sau!");
						return model;
				}

			} catch (InterruptedException e) {

				// An interrupted task, a failed task or a reply that is not valid JSON falls
				// through to the final return null.
				e.printStackTrace();
			} catch (ExecutionException e) {

				e.printStackTrace();
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
		return null;
	}

	// Posts the activation code to the server
	public static void getActCode(Context ctx, Class<?> toActivity, String deviceId, String activeCode) {

		// The trimmed code must be exactly 11 characters long before anything is sent.
		if (activeCode.trim().isEmpty()) {
			Notice.Message(ctx, ctx.getResources().getString(R.string.sms_err_code_empty));
		} else if (activeCode.trim().length() != 11) {
			Notice.Message(ctx, ctx.getResources().getString(R.string.sms_err_code_maxlength));
        } else {

            // Checked system
            if (!ctx.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                // The missing-telephony case only shows a notice, and the request below still
                // runs.
                Notice.Message(ctx, ctx.getResources().getString(R.string.sms_msg_exist_sim));
            }

            // substring(10, length) takes everything from index 10 on; for an 11-character code
            // that is the last character, so "12345678903" gives type "3".
            String type = activeCode.substring(10, activeCode.length());

            // Create post data & connect
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            // These are the same item, app and pin values getInfo puts in its URL, sent here as a
            // url-encoded form body.
            param.add(new BasicNameValuePair("itemCode", "I0116"));
            param.add(new BasicNameValuePair("deviceId", deviceId));
            param.add(new BasicNameValuePair("appCode", "A0112"));
            param.add(new BasicNameValuePair("pin", getPin()));
            param.add(new BasicNameValuePair("activeCode", activeCode));
            param.add(new BasicNameValuePair("type", type));

            final PostJSON postUrl = new PostJSON(param);
            try {

                final String result = postUrl.execute("http://pay.example/api/ActiveItem").get();
                SystemClock.sleep(200);

                // Only Status 1 counts as success. It stores paid and trial as true with
                // trial_other "50", where getInfo stores an empty string.
                if (new JSONObject(result).getInt("Status") == 1) {

                    DataAttributes dtAttr = new DataAttributes(ctx);
                    Notice.Message(ctx, ctx.getResources().getString(R.string.sms_active_successful));
                    dtAttr.update(true, true, "50");

                    Intent i = new Intent(ctx, toActivity);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(i);
                } else {
                    Notice.Message(ctx, ctx.getResources().getString(R.string.sms_active_fail));
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
	}

	// Set Pin token
	public static String getPin() {
		// Set Token
		final String strPrototype = "PIN_SECRET_PLACEHOLDER";

		// Md5 token
		return MainSecurity.md5(strPrototype).toLowerCase();
	}

	// Payment form
	public static void DialogFormPayment(final Context ctx,final Class<?> toForm) {
		// The positive and neutral buttons both open toForm with the same flags, and the negative
		// button only dismisses the dialog.
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent(ctx, toForm);
				switch (which) {
				case DialogInterface.BUTTON_NEUTRAL:
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(i);
					break;
				case DialogInterface.BUTTON_POSITIVE:
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(i);
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					dialog.dismiss();
					break;
				}
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setMessage(
				ctx.getResources().getString(R.string.sms_question_payment))
				.setPositiveButton("Mua", dialogClickListener)
				.setNegativeButton("Hủy", dialogClickListener)
				.setNeutralButton("Kích hoạt", dialogClickListener).show();
	}

	// Background task posting form parameters to a URL
	static class PostJSON extends AsyncTask<String, Void, String> {
		/**
		 * The form fields are url-encoded as UTF-8 into the POST body and are set once by the
		 * constructor.
		 */
		private List<NameValuePair> Parameters;
		Context context;

		public PostJSON(List<NameValuePair> parameters) {
			this.Parameters = parameters;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Returns the response body, or an empty string when there is no entity or any exception
		 * is caught. In getActCode that empty string fails JSON parsing and ends in its
		 * JSONException handler.
		 */
		protected String doInBackground(String... params) {

			String result = "";

			try {

				// Create Request to server and get response
				HttpClient client = new DefaultHttpClient();

				// Only the first argument is used, as the target URL.
				String postURL = params[0];

				HttpPost post = new HttpPost(postURL);

				UrlEncodedFormEntity ent = new UrlEncodedFormEntity(Parameters,
						"UTF-8");

				post.setEntity(ent);

				HttpResponse responsePOST = client.execute(post);

				HttpEntity resEntity = responsePOST.getEntity();

				if (resEntity != null) {
					result = EntityUtils.toString(resEntity);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			// return Json string
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}
}
