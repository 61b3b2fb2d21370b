/*
 * Holds the constant key string that MainSecurity passes to SimpleCrypto for both encryption and
 * decryption.
 */
package com.framework.security;

public class GbbKeywords {
	public static final String PASSWORD_SHA1 = "@.H"; 

}
