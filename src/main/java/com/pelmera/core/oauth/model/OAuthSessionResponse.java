/*
 * Response view that adds a session identifier to the BaseResponse contract.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.model.BaseResponse;

public interface OAuthSessionResponse extends BaseResponse {
	String sessionId();
}
