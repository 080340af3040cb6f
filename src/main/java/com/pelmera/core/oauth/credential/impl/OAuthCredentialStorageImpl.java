/*
 * Persists the refresh token and the username in encrypted storage under keys built from
 * contextId, and mirrors each value into its own observable. initialize must be called to read the
 * stored values and publish them; before that, neither observable receives anything from storage.
 * Save methods write the value first and then publish it. Erase methods remove the key and then
 * publish an empty string. A missing value is read as an empty string, so observers never receive
 * null from a read.
 */
package com.pelmera.core.oauth.credential.impl;

import com.pelmera.core.oauth.credential.OAuthCredentialStorage;
import com.pelmera.core.util.SensitiveLog;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

import java.util.Locale;

public class OAuthCredentialStorageImpl extends OAuthCredentialStorage {

    public static final String TAG = OAuthCredentialStorageImpl.class.getSimpleName();
    /**
     * Passed to the tag helpers to build the storage keys, so each context id reads and writes its
     * own pair of entries.
     */
    private final String contextId;
    private SCRATCHObservableImpl<String> refreshTokenObservable = new SCRATCHObservableImpl<>(true);
    private SCRATCHObservableImpl<String> usernameObservable = new SCRATCHObservableImpl<>(true);
    private SCRATCHEncryptedStorage storage;

    public OAuthCredentialStorageImpl(String contextId, SCRATCHEncryptedStorage storage) {
        this.contextId = contextId;
        this.storage = storage;
    }

    @Override
    public void initialize() {
        readRefreshToken();
        readUsername();
    }

    // region Refresh Token
    private void readRefreshToken() {
        String refreshToken = storage.getString(getRefreshTokenTag(contextId));
        // Turns a missing entry into an empty string, because the state loader calls isEmpty on
        // every published token.
        if (refreshToken == null) {
            refreshToken = "";
        }
        SensitiveLog.i(TAG, "Refresh Token fetched");
        refreshTokenObservable.notifyEvent(refreshToken);
    }

    @Override
    public synchronized void saveRefreshToken(String refreshToken) {
        storage.putString(getRefreshTokenTag(contextId), refreshToken);
        SensitiveLog.i(TAG, "New Refresh Token saved");
        refreshTokenObservable.notifyEvent(refreshToken);
    }

    @Override
    public synchronized void eraseRefreshToken() {
        storage.remove(getRefreshTokenTag(contextId));
        SensitiveLog.i(TAG, "Refresh token erased");
        // Publishes an empty string rather than null, matching how readRefreshToken reports an
        // absent token.
        refreshTokenObservable.notifyEvent("");
    }

    @Override
    public SCRATCHObservableImpl<String> credentials() {
        return refreshTokenObservable;
    }
    // endregion

    // region Username
    private void readUsername() {
        String username = storage.getString(getUsernameTag(contextId));
        // Uses the same empty-string rule as the refresh token, so username observers see "" when
        // nothing is stored.
        if (username == null) {
            username = "";
        }
        SensitiveLog.i(TAG, String.format(Locale.CANADA, "Username fetched <%s>", username));
        usernameObservable.notifyEvent(username);
    }

    @Override
    public void saveUsername(String username) {
        storage.putString(getUsernameTag(contextId), username);
        SensitiveLog.i(TAG, String.format(Locale.CANADA, "New Username saved <%s>", username));
        usernameObservable.notifyEvent(username);
    }

    @Override
    public void eraseUsername() {
        storage.remove(getUsernameTag(contextId));
        SensitiveLog.i(TAG, "Username erased");
        usernameObservable.notifyEvent("");
    }

    @Override
    public SCRATCHObservableImpl<String> username() {
        return usernameObservable;
    }
    // endregion

}
