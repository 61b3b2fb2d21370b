/*
 * Builds a send intent for an email from stored recipients, subject, HTML message and an optional
 * image attachment. The constructor sets every field and the setters may change them. getObject
 * reads them through the getters at call time, so changes made before that call appear in the
 * intent.
 */
package com.framework.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

public class EmailAgent {
	private String ToAdress, Subject, Message, CC, BCC;
	private Uri Thumb;

	private Context MContext;

	public Context getMContext() {
		return MContext;
	}

	public void setMContext(Context mContext) {
		MContext = mContext;
	}

	public Uri getThumb() {
		return Thumb;
	}

	public void setThumb(Uri thumb) {
		Thumb = thumb;
	}

	public EmailAgent(Context xct, Uri thumb, String toAdress, String subject,
			String message, String cC, String bCC) {
		ToAdress = toAdress;
		Subject = subject;
		Message = message;
		CC = cC;
		BCC = bCC;
		MContext = xct;
		Thumb = thumb;
	}

	public String getToAdress() {
		return ToAdress;
	}

	public void setToAdress(String toAdress) {
		ToAdress = toAdress;
	}

	public String getSubject() {
		return Subject;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public String getCC() {
		return CC;
	}

	public void setCC(String cC) {
		CC = cC;
	}

	public String getBCC() {
		return BCC;
	}

	public void setBCC(String bCC) {
		BCC = bCC;
	}

	
	/**
	 * To, CC, BCC and message must be non-null, because convertToArray trims its argument and the
	 * message is converted from HTML; the subject may be null.
	 */
	public Intent getObject() {
		Intent email = new Intent(Intent.ACTION_SEND);
		/* Fill it with Data */
		email.putExtra(Intent.EXTRA_EMAIL, convertToArray(getToAdress()));
		email.putExtra(Intent.EXTRA_CC, convertToArray(getCC()));
		email.putExtra(Intent.EXTRA_BCC, convertToArray(getBCC()));
		email.putExtra(Intent.EXTRA_SUBJECT, getSubject());
		// The message is parsed as HTML, so any tags in it become styled text rather than literal
		// characters.
		email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(getMessage().toString()));
		if (getThumb() != null) {
			email.putExtra(Intent.EXTRA_STREAM, getThumb());
			// Without an attachment, no MIME type is set on the intent.
			email.setType("image/*");
		}
		return email;
	}

	/**
	 * Returns null for blank input, so that extra is stored as null. Otherwise it splits on commas
	 * without trimming: "a, b" yields "a" and " b" with its leading space, and text without a
	 * comma gives a one-element array.
	 */
	private String[] convertToArray(String str) {
		String[] email = null;
		if (str.trim().equals(""))
			email = null;
		else {
			email = new String[] { str };
			if (str.contains(",")) {
				email = str.split(",");
			}
		}
		return email;
	}

}
