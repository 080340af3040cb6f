/*
 * Lets a fragment claim back presses before its activity handles them.
 */
package com.pelmera.mapharmacie.internal;

public interface BackableFragment {
    /**
     * Returning true tells BaseActivity the press was consumed, so the default back handling is
     * skipped.
     */
    boolean onBackPressed();
}
