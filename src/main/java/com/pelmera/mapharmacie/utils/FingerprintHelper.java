/*
 * Wraps fingerprint authentication from FingerprintManagerCompat and reports its outcome through
 * FingerprintHelperListener. startAuth cancels any earlier attempt, starts a new one with a fresh
 * CancellationSignal and reports it to the listener as pending. The helper is itself the
 * authentication callback, so errors, help hints and failed matches all reach the listener as
 * failures, and a match reaches it as success. cancel stops the current attempt and clears the
 * listening flag.
 */
package com.pelmera.mapharmacie.utils;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

public class FingerprintHelper extends FingerprintManagerCompat.AuthenticationCallback {
    public interface FingerprintHelperListener {
        void fingerPrintAuthenticationFailed(int errorCode, String errorMessage);

        void fingerPrintAuthenticationPending();

        void fingerPrintAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);
    }

    private FingerprintHelperListener listener;
    private boolean isListening = false;
    private CancellationSignal cancellationSignal;

    public FingerprintHelper(FingerprintHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Both checks are needed: fingerprint hardware must be present and at least one fingerprint
     * must be enrolled.
     */
    public boolean canUseFingerPrint(FingerprintManagerCompat fingerprintManagerCompat) {
        return fingerprintManagerCompat.isHardwareDetected() && fingerprintManagerCompat.hasEnrolledFingerprints();
    }

    public boolean isListening() {
        return isListening;
    }

    /**
     * Start fingerprint authentication listening.
     * If a listening is already running it is stopped before starting a new listening.
     */
    public void startAuth(FingerprintManagerCompat fingerprintManagerCompat, FingerprintManagerCompat.CryptoObject cryptoObject) {
        // Cancelling the old signal first keeps a single authentication live, and since a
        // cancelled signal stays cancelled, a new one is created for each attempt.
        if( cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        cancellationSignal = new CancellationSignal();

        try {
            // If authenticate throws, the pending callback and the listening flag are skipped and
            // the listener instead gets a failure with code -1 and the exception message.
            fingerprintManagerCompat.authenticate(cryptoObject,  0 /* flags */, cancellationSignal, this, null);
            listener.fingerPrintAuthenticationPending();
            isListening = true;
        } catch (SecurityException sec) {
            listener.fingerPrintAuthenticationFailed(-1, "An error occurred:\n" + sec.getMessage());
        } catch(Exception ex) {
            listener.fingerPrintAuthenticationFailed(-1, "An error occurred\n" + ex.getMessage());
        }
    }

    /**
     * Cancel the currently running fingerprint authentication
     */
    public void cancel() {
        if( cancellationSignal != null ) {
            isListening = false;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        listener.fingerPrintAuthenticationFailed(errMsgId, "Authentication error\n" + errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help hints are reported as failures with code -1, so the listener can tell them from a
        // rejected finger only by the message text.
        listener.fingerPrintAuthenticationFailed(-1, "Authentication help\n" + helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        listener.fingerPrintAuthenticationFailed(-1, "Authentication failed.");
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        listener.fingerPrintAuthenticationSucceeded(result);
    }
}
