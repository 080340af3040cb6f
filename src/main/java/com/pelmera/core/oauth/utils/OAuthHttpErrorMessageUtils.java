/*
 * Error-message interface that adds one authentication error string to the inherited messages.
 */
package com.pelmera.core.oauth.utils;

import com.pelmera.core.util.FMPHttpErrorMessageUtils;

public interface OAuthHttpErrorMessageUtils extends FMPHttpErrorMessageUtils {

	String getAuthenticationError();
}
