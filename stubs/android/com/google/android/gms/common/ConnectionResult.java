// Stand-in for Google Play services (not on this device): see stubs/README.md.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        // Gives a text for any non-zero code, unlike Play services, which gives null when built
        // from a code alone.
        return errorCode == SUCCESS ? null : "Google Play services error " + errorCode;
    }
}
