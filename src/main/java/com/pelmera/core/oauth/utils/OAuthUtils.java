/*
 * Builds an HTTP Basic authorization header value by Base64-encoding "username:password" with the
 * encoder passed in.
 */
package com.pelmera.core.oauth.utils;

import com.dralanor.scratch.core.SCRATCHBase64Utils;

import java.util.Locale;

public class OAuthUtils {

	public static String createBasicAuthentication(SCRATCHBase64Utils base64Utils, String username, String password) {
		String authentication = String.format(Locale.CANADA, "%s:%s", username, password);
		// No charset is given, so the platform default charset turns the text into bytes.
		byte[] data = authentication.getBytes();
		return "Basic " + base64Utils.encode(data);
	}
}
