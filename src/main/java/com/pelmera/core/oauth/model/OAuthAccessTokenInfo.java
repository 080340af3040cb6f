package com.pelmera.core.oauth.model;

/**
 * Open Authorization (OAuth) service access token information.
 */
public interface OAuthAccessTokenInfo {

    /**
     * Bearer access token
     */
    String accessToken();

    /**
     * Access token expiration delay in seconds
     */
    Integer expirationDelay();

    /**
     * Bearer token type
     */
    String tokenType();

    /**
     * Token used to refresh the accessToken if the server implements a refresh token strategy
     */
    String refreshToken();
}
