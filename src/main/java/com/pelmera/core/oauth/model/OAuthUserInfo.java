/*
 * Serializable read-only view of a user profile; gender and language are boxed Integers, so they
 * may be null.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.Date.LocalDate;

import java.io.Serializable;

public interface OAuthUserInfo extends Serializable {
	String firstName();
	String lastName();
	Integer gender();
	LocalDate birthday();
	String email();
	Integer language();
	String homePhone();
	String mobilePhone();
	OAuthAddress address();
}
