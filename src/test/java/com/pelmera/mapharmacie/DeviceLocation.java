package com.pelmera.mapharmacie;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's position for the screens with a map: location granted, GPS on, a last fix, and new
 * fixes of the same place as the device sends from time to time.
 */
public final class DeviceLocation {
    private static Location here;

    private DeviceLocation() {
    }

    public static void set(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Sends the fix again; false, so that it can go on the right of a wait's condition. */
    public static boolean resend() {
        shadowOf(manager()).simulateLocation(here);
        return false;
    }

    private static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }
}
