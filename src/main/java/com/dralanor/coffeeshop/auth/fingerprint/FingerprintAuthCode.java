/*
 * Lists the outcomes the fingerprint authenticator reports to listeners; framework error and help
 * ids are mapped onto these, and help values arrive through the same failure callback as errors.
 */
package com.dralanor.coffeeshop.auth.fingerprint;

public enum FingerprintAuthCode {
    /**
     * Marks "no code"; the authenticator never passes it to listeners.
     */
    FINGERPRINT_NONE,

    FINGERPRINT_ERROR_NOT_RECOGNIZED,

    // Standard
    FINGERPRINT_ERROR_UNKNOWN,
    FINGERPRINT_ERROR_START_AUTH_FAILED,
    FINGERPRINT_ERROR_HW_NOT_PRESENT,

    // Locking
    FINGERPRINT_ERROR_LOCKOUT,
    FINGERPRINT_ERROR_LOCKOUT_PERMANENT,

    // Error
    FINGERPRINT_ERROR_NO_SPACE,
    FINGERPRINT_ERROR_TIMEOUT,
    FINGERPRINT_ERROR_UNABLE_TO_PROCESS,
    FINGERPRINT_ERROR_USER_CANCELED,
    FINGERPRINT_ERROR_VENDOR,

    // Help
    FINGERPRINT_HELP_UNKNOWN,
    FINGERPRINT_HELP_ACQUIRED_IMAGER_DIRTY,
    FINGERPRINT_HELP_ACQUIRED_INSUFFICIENT,
    FINGERPRINT_HELP_ACQUIRED_PARTIAL,
    FINGERPRINT_HELP_ACQUIRED_TOO_FAST,
    FINGERPRINT_HELP_ACQUIRED_TOO_SLOW
}
