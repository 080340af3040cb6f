/*
 * Declares the storage contract for OAuth credentials: observable refresh-token and username
 * values, initialization, and save and erase calls for each, plus helpers that build storage keys
 * from the two tags.
 */
package com.pelmera.core.oauth.credential;

import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

abstract public class OAuthCredentialStorage {

    public static final String REFRESH_TOKEN_TAG = "refresh_token";
    public static final String USERNAME_TAG = "user_name";

    abstract public SCRATCHObservableImpl<String> credentials();

    abstract public SCRATCHObservableImpl<String> username();

    abstract public void initialize();

    abstract public void saveRefreshToken(String refreshToken);

    abstract public void eraseRefreshToken();

    abstract public void saveUsername(String username);

    abstract public void eraseUsername();

    /**
     * Joins the tag and suffix with a dot; for suffix "main" this gives "refresh_token.main".
     */
    public static String getRefreshTokenTag(String suffix) {
        return SCRATCHJoiner.on(".").join(REFRESH_TOKEN_TAG, suffix);
    }

    public static String getUsernameTag(String suffix) {
        return SCRATCHJoiner.on(".").join(USERNAME_TAG, suffix);
    }
}
