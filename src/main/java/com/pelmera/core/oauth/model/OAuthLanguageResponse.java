/*
 * Read-only view of a language value paired with its description text.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.CommonEnums;

public interface OAuthLanguageResponse {
	CommonEnums.Language Language();
	String Description();
}
