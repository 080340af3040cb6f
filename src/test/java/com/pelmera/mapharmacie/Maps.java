package com.pelmera.mapharmacie;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the screens with a map: the device's position (location granted, GPS on, a last fix, and
 * the same fix sent again as the device does from time to time) and the map a screen shows.
 */
public final class Maps {
    /**
     * The last fix given, kept so that resendLocation can send the same one again. It stays null
     * until setLocation runs.
     */
    private static Location here;

    private Maps() {
    }

    public static void setLocation(double latitude, double longitude) {
        // Grants fine location and turns GPS on before giving the fix, as on a device with
        // location on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Dated now.
        here.setTime(System.currentTimeMillis());
        shadowOf(manager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Sends the fix again; false, so that it can go on the right of a wait's condition. */
    public static boolean resendLocation() {
        // Needs setLocation first, since here is null before it.
        shadowOf(manager()).simulateLocation(here);
        return false;
    }

    /** The map of the map fragment that the screen's fragment holds in that container. */
    public static GoogleMap of(Fragment screen, int containerId) {
        // A one-element array, so the async callback's lambda can set it.
        GoogleMap[] map = new GoogleMap[1];
        // The map fragment may be added after the screen settles, so the lookup waits for it
        // before casting.
        ScreenJobsTest.await(() -> screen.getChildFragmentManager().findFragmentById(containerId) != null);
        ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(containerId)).getMapAsync(m -> map[0] = m);
        ScreenJobsTest.await(() -> map[0] != null);
        return map[0];
    }

    private static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }
}
