/*
 * Holds one record of a status flag together with phone code, money and express text values. It is
 * filled either by the four-argument constructor or field by field through the setters after using
 * the no-argument constructor.
 */
package com.framework.models;

public class PhoneInfoModel {
	/**
	 * A boxed Boolean, so it stays null until it is set, and unboxing getStatus() into a primitive
	 * boolean then throws.
	 */
	private Boolean Status;
	private String PhoneCode, Money, Express;

	public PhoneInfoModel() {

	}

	public PhoneInfoModel(Boolean status, String phoneCode, String money, String express) {
		Status = status;
		PhoneCode = phoneCode;
		Money = money;
		Express = express;
	}

	public String getMoney() {
		return Money;
	}

	public void setMoney(String money) {
		Money = money;
	}

	public String getExpress() {
		return Express;
	}

	public void setExpress(String express) {
		Express = express;
	}

	public Boolean getStatus() {
		return Status;
	}

	public void setStatus(Boolean status) {
		Status = status;
	}

	public String getPhoneCode() {
		return PhoneCode;
	}

	public void setPhoneCode(String phoneCode) {
		PhoneCode = phoneCode;
	}
	
}
