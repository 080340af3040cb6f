// Stand-in for Google Play services maps (not on this device): see stubs/README.md.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        // Always succeeds here.
        return ConnectionResult.SUCCESS;
    }
}
