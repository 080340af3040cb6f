/*
 * Receives authenticator events: pending once listening starts, failure with a mapped code (help
 * hints included), user cancel, or success with its result.
 */
package com.dralanor.coffeeshop.auth.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public interface FingerprintAuthListener {
    void onFingerprintAuthPending();

    void onFingerprintAuthFailed(FingerprintAuthCode fingerprintAuthCode);

    void onFingerprintAuthUserCanceled();

    void onFingerprintAuthSucceeded(FingerprintManagerCompat.AuthenticationResult result);
}
