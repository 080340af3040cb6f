// Stand-in for Google Play services (not on this device): see stubs/README.md.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
