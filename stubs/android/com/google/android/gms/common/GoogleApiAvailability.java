// Stand-in for Google Play services (not on this device): see stubs/README.md.
package com.google.android.gms.common;

import android.content.Context;

/** The stand-in serves location and maps itself, so the services always count as available. */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
