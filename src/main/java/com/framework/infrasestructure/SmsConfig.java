/*
 * Constants for an SMS and web payment flow: a message prefix, identification codes, an alert
 * text, two payment API addresses, and string keys for trial and payment state.
 */
package com.framework.infrasestructure;

import java.util.Hashtable;

public class SmsConfig {
	public final static String SMS_MESAGE = "ST ";
	public final static String APP_CODE = "YOUR_APP_CODE";
	public final static String ITEM_CODE = "I0116";
	public final static String PARNER_ID = "2";
	public final static String OS_ID = "2";
	public final static String SYSTEM_KEY = "YOUR_SYSTEM_KEY";
	public final static String ALERT_MGS = "Bạn có cần...";

	public final static String URL_PHONE_INFO = "http://pay.company.example/api/CheckPaymentInfo";
	public final static String URL_PHONE_ACTIVE = "http://pay.company.example/api/ActiveItem";

	public final static String TRIAL_STATUS = "trial_status";
	public final static String TRIAL_OTHER = "trial_other";
	public final static String PAYMENT_STATUS = "payment_status";
	public final static String PAYMENT_INFO = "payment_info";

	/**
	 * Double-brace initialization creates an anonymous Hashtable subclass filled with sixteen
	 * entries in two groups of eight. Both groups map to the same eight values. Hashtable rejects
	 * null keys and values.
	 */
	public final static Hashtable<String, String> PHONE_CODE = new Hashtable<String, String>() {
		{
			put("8098", "500");
			put("8198", "1.000");
			put("8298", "2.000");
			put("8398", "3.000");
			put("8498", "4.000");
			put("8598", "5.000");
			put("8698", "10.000");
			put("8798", "15.000");
			
			put("8085", "500");
			put("8185", "1.000");
			put("8285", "2.000");
			put("8385", "3.000");
			put("8485", "4.000");
			put("8585", "5.000");
			put("8685", "10.000");
			put("8785", "15.000");
		}
	};

}
