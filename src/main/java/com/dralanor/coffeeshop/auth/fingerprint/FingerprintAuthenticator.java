/*
 * Runs fingerprint authentication tied to a keystore AES cipher and passes the outcomes to every
 * registered listener. startListening cancels any running session, generates a key under the
 * resource-defined alias, builds an encrypting cipher from it and hands that to the framework with
 * a fresh cancellation signal. Framework callbacks pass through a per-session wrapper that drops
 * errors from replaced sessions, then reach this class's own overrides, which map framework ids
 * onto FingerprintAuthCode values. The signal and the isListening flag together decide whether a
 * cancel is reported as a user cancel or restarts the session.
 */
package com.dralanor.coffeeshop.auth.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.dralanor.coffeeshop.auth.R;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class FingerprintAuthenticator extends FingerprintManagerCompat.AuthenticationCallback {
    private static String TAG = "FingerprintAuthenticator";

    private static final String KEYSTORE = "AndroidKeyStore";

    /**
     * Alias the key is generated and later fetched under; it must resolve to a non-empty resource
     * string.
     */
    private final String keyName;

    /**
     * Signal of the running session, or null when none runs; sessionCallback compares against it
     * by identity to tell the current session from a replaced one.
     */
    private CancellationSignal cancellationSignal;
    private FingerprintManagerCompat fingerprintManager;
    /**
     * Rebuilt on every startListening by setupKey and setupCrypto; cryptoObject wraps the cipher
     * that authenticate receives.
     */
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private Cipher cipher;
    private FingerprintManagerCompat.CryptoObject cryptoObject;

    /**
     * The Builder's own list, not a copy; addFingerprintAuthListener and the notify methods all
     * lock this instance while touching it.
     */
    private final List<FingerprintAuthListener> fingerprintAuthListeners;

    /**
     * Set after a successful authenticate call and cleared by stopListening.
     */
    private boolean isListening = false;

    private FingerprintAuthenticator(Builder builder) {
        fingerprintAuthListeners = builder.fingerprintAuthListeners;

        // An empty alias fails construction, so build throws before any listener can be called.
        keyName = builder.context.getResources().getString(R.string.fingerprint_keystore_keyname);
        if (keyName.isEmpty()) {
            throw new RuntimeException("The fingerprint unlock key_name must be defined: " +
                    "Add <string name=\"fingerprint_keystore_keyname\">key name</string> to your application resources");
        }

        fingerprintManager = builder.fingerprintManager;
    }

    public boolean canUseFingerprint() {
        return FingerprintHelper.canUseFingerPrint(fingerprintManager);
    }

    public synchronized void addFingerprintAuthListener(FingerprintAuthListener fingerprintAuthListener) {
        fingerprintAuthListeners.add(fingerprintAuthListener);
    }

    public boolean isListening() {
        return isListening;
    }

    /**
     * Opens the Android keystore and generates an AES key under keyName that allows CBC with PKCS7
     * padding and can be used only after user authentication. Any exception is logged and becomes
     * false. This runs on each start, so every session gets a newly generated key.
     */
    private boolean setupKey() {
        try {
            keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);

            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());

            keyGenerator.generateKey();
        } catch (Exception exception) {
            Log.e(TAG, "setupKey: " + exception.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Must run after setupKey, which sets keyStore. Fetches the key and initialises an
     * AES/CBC/PKCS7Padding cipher, matching the block mode and padding allowed for the key, for
     * encryption; wrapping it in a CryptoObject lets a successful authentication unlock it.
     * Returns false on any exception.
     */
    private boolean setupCrypto() {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyName, null);

            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);

        } catch (Exception exception) {
            Log.e(TAG, "setupCrypto: " + exception.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Unlike stopListening, this leaves isListening untouched and cancels only a signal not yet
     * canceled.
     */
    private void cancelCancellationSignalIfExist() {
        if (cancellationSignal != null) {
            if (!cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }

            cancellationSignal = null;
        }
    }

    /**
     * Passes framework callbacks on to this authenticator, dropping errors from a session that
     * has been replaced while listening.
     */
    private FingerprintManagerCompat.AuthenticationCallback sessionCallback(final CancellationSignal signal) {
        return new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // Errors pass when they come from the current session or when nothing is
                // listening. Example: a restart replaces session A with B while listening, so A's
                // error carries signal A while cancellationSignal is B and isListening is true,
                // and it is dropped; after stopListening, cancellationSignal is null but
                // isListening is false, so the cancel is forwarded and reported as a user cancel.
                if (signal == cancellationSignal || !isListening) {
                    FingerprintAuthenticator.this.onAuthenticationError(errMsgId, errString);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                FingerprintAuthenticator.this.onAuthenticationHelp(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationFailed() {
                FingerprintAuthenticator.this.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                FingerprintAuthenticator.this.onAuthenticationSucceeded(result);
            }
        };
    }

    public void startListening() {
        // The running session is canceled before the new signal is created, so only the newest
        // signal is tracked.
        cancelCancellationSignalIfExist();

        cancellationSignal = new CancellationSignal();
        try {
            // A false from either setup step is turned into an exception so it reaches the same
            // catch as a throwing authenticate, and listeners get
            // FINGERPRINT_ERROR_START_AUTH_FAILED.
            if (!setupKey()) {
                throw new Exception("Failed to set fingerprint security");
            }

            if (!setupCrypto()) {
                throw new Exception("Failed to set fingerprint security");
            }

            // The wrapper captures this exact signal so later errors can be matched against
            // cancellationSignal.
            fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, sessionCallback(cancellationSignal), null);
            // Only after authenticate returned without throwing is listening marked and pending
            // announced.
            isListening = true;

            notifyAuthPending();
        } catch (Exception exception) {
            Log.e(TAG, "start: " + exception.getMessage());
            notifyAuthFailed(FingerprintAuthCode.FINGERPRINT_ERROR_START_AUTH_FAILED);
        }
    }

    /**
     * Does nothing when no session runs. isListening is cleared before cancel so the resulting
     * CANCELED error reaches listeners as a user cancel rather than restarting the session.
     */
    public void stopListening() {
        if (cancellationSignal != null) {
            isListening = false;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    // Methods to notify listeners
    private synchronized void notifyAuthPending() {
        // Each notify method holds this instance's lock while iterating, so an add from another
        // thread cannot change the list mid-loop; listeners are called in the order they were
        // added.
        for (FingerprintAuthListener fingerprintAuthListener : fingerprintAuthListeners) {
            fingerprintAuthListener.onFingerprintAuthPending();
        }
    }

    private synchronized void notifyAuthFailed(FingerprintAuthCode fingerprintAuthCode) {
        for (FingerprintAuthListener fingerprintAuthListener : fingerprintAuthListeners) {
            fingerprintAuthListener.onFingerprintAuthFailed(fingerprintAuthCode);
        }
    }

    private synchronized void notifyAuthUserCanceled() {
        for (FingerprintAuthListener fingerprintAuthListener : fingerprintAuthListeners) {
            fingerprintAuthListener.onFingerprintAuthUserCanceled();
        }
    }

    private synchronized void notifyAuthSucceeded(FingerprintManagerCompat.AuthenticationResult fingerprintAuthenticationResult) {
        for (FingerprintAuthListener fingerprintAuthListener : fingerprintAuthListeners) {
            fingerprintAuthListener.onFingerprintAuthSucceeded(fingerprintAuthenticationResult);
        }
    }

    // Fingerprint response
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Log.e(TAG, "onAuthenticationError: " + errString);
        // FINGERPRINT_NONE survives only the canceled case, so then no failure is sent after the
        // switch.
        FingerprintAuthCode fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_NONE;

        switch (errMsgId) {
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_LOCKOUT;
                break;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                break;
            case FingerprintManager.FINGERPRINT_ERROR_NO_SPACE:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_NO_SPACE;
                break;
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_TIMEOUT;
                break;
            case FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_HW_NOT_PRESENT;
                break;
            case FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_UNABLE_TO_PROCESS;
                break;
            case FingerprintManager.FINGERPRINT_ERROR_VENDOR:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_VENDOR;
                break;
            case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_USER_CANCELED;
                break;
            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                // A cancel while isListening is still true did not come from stopListening, which
                // clears the flag first, so the session restarts with a new key and signal;
                // otherwise listeners hear onFingerprintAuthUserCanceled.
                if (isListening) {
                    // Restart listening
                    stopListening();
                    startListening();
                } else {
                    // Stop fingerprint authentication
                    notifyAuthUserCanceled();
                }

                break;
            default:
                // Any other id becomes FINGERPRINT_ERROR_UNKNOWN and is reported as a failure.
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_ERROR_UNKNOWN;
                break;
        }

        if (fingerprintAuthCode != FingerprintAuthCode.FINGERPRINT_NONE) {
            notifyAuthFailed(fingerprintAuthCode);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Log.e(TAG, "onAuthenticationHelp: " + helpString);
        FingerprintAuthCode fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_NONE;

        // Every help id yields a code, unknown ones FINGERPRINT_HELP_UNKNOWN, and all reach
        // listeners through onFingerprintAuthFailed while the session keeps running.
        switch (helpMsgId) {
            case FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_INSUFFICIENT;
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_IMAGER_DIRTY;
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_TOO_SLOW;
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_TOO_FAST;
                break;
            case FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_PARTIAL;
                break;
            default:
                fingerprintAuthCode = FingerprintAuthCode.FINGERPRINT_HELP_UNKNOWN;
                break;
        }

        if (fingerprintAuthCode != FingerprintAuthCode.FINGERPRINT_NONE) {
            notifyAuthFailed(fingerprintAuthCode);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger was read but not matched; the session stays active.
        notifyAuthFailed(FingerprintAuthCode.FINGERPRINT_ERROR_NOT_RECOGNIZED);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        notifyAuthSucceeded(result);
    }

    // Fingerprint authenticator builder
    public static final class Builder {
        private final Context context;
        private FingerprintManagerCompat fingerprintManager;
        /**
         * Handed to the authenticator as is, so listeners added here after build still reach the
         * built instance.
         */
        private final List<FingerprintAuthListener> fingerprintAuthListeners;

        public Builder(Context context) {
            this.context = context;
            fingerprintAuthListeners = new ArrayList<>();
        }

        public Builder fingerprintManager(FingerprintManagerCompat fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
            return this;
        }

        public Builder addFingerprintListener(FingerprintAuthListener listener) {
            fingerprintAuthListeners.add(listener);
            return this;
        }

        public Builder addFingerprintAuthListeners(ArrayList<FingerprintAuthListener> listeners) {
            fingerprintAuthListeners.addAll(listeners);
            return this;
        }

        public FingerprintAuthenticator build() {
            // Without an explicit manager, one is obtained from the context, so the authenticator
            // always has a manager.
            if (fingerprintManager == null) {
                fingerprintManager = FingerprintManagerCompat.from(this.context);
            }

            return new FingerprintAuthenticator(this);
        }
    }
}
