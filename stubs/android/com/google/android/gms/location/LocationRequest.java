// Stand-in for Google Play services (not on this device): see stubs/README.md.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long fastestInterval = 600000;

    /** Updates come from the platform providers at the fastest interval; this one is not used. */
    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        // The priority is ignored here, unlike in Play services.
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
