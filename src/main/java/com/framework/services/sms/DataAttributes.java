/*
 * Keeps a device's payment state in a private SharedPreferences file: update writes the paid flag,
 * trial flag and trial_other text in one commit, and the readers return false or null until that
 * has happened.
 */
package com.framework.services.sms;

import android.content.Context;
import android.content.SharedPreferences;

import com.framework.manager.Networks;

import java.util.HashMap;

public class DataAttributes extends Networks {
	SharedPreferences pref = null;
	SharedPreferences.Editor editor = null;

	public DataAttributes(Context ctx) {
		if (pref == null) {
			pref = ctx.getApplicationContext().getSharedPreferences(
					"payment_status", Context.MODE_PRIVATE);
			editor = pref.edit();
		}
	}
	
	public void update(Boolean payStatus, Boolean trialStatus, String trialOther) {

		editor.putBoolean("payment_status", payStatus);
		editor.putBoolean("trial_status", trialStatus);
		editor.putString("trial_other", trialOther);
		// commit writes synchronously, so the values are saved before RequestOsInfo starts the
		// next activity.
		editor.commit();
	}
	
	public HashMap<String, String> getUserDetails() {
		HashMap<String, String> user = new HashMap<String, String>();
		// The flags come back as text, so nothing stored yet gives "false", "false" and a null
		// trial_other.
		user.put("payment_status", String.valueOf(isPayment()));
		user.put("trial_status", String.valueOf(isTrial()));
		user.put("trial_other", pref.getString("trial_other", null));

		return user;
	}
	
	public Boolean isTrial() {
		return pref.getBoolean("trial_status", false);
	}
	
	public Boolean isPayment() {
		return pref.getBoolean("payment_status", false);
	}
	
	public String getTrialOther() {
		return pref.getString("trial_other", null);
	}
}
