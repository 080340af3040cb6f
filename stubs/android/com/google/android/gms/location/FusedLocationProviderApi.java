// Stand-in for Google Play services (not on this device): see stubs/README.md.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fused location served by Android's own LocationManager (which the host lets a test set): the newest
 * last-known fix of the enabled providers, and updates from each enabled provider.
 */
public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public Location getLastLocation(GoogleApiClient client) {
        if (!client.isConnected()) {
            return null;
        }
        LocationManager manager = manager(client);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    public LocationAvailability getLocationAvailability(GoogleApiClient client) {
        if (!client.isConnected()) {
            return null;
        }
        return new LocationAvailability(!manager(client).getProviders(true).isEmpty());
    }

    @SuppressWarnings("MissingPermission")
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                        final LocationListener listener) {
        if (!client.isConnected()) {
            return new PendingResult<>(Status.ERROR);
        }
        LocationManager manager = manager(client);
        List<String> providers = manager.getProviders(true);
        if (providers.isEmpty()) {
            return new PendingResult<>(Status.ERROR);
        }
        removeLocationUpdates(client, listener);
        android.location.LocationListener platformListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : providers) {
            // Only the request's fastest interval reaches the platform, as the minimum time
            // between updates and with no minimum distance, whereas Play services also weighs the
            // request's interval and priority.
            manager.requestLocationUpdates(provider, request.getFastestInterval(), 0, platformListener,
                    Looper.getMainLooper());
        }
        listeners.put(listener, platformListener);
        return new PendingResult<>(Status.SUCCESS);
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener platformListener = listeners.remove(listener);
        if (platformListener != null) {
            manager(client).removeUpdates(platformListener);
        }
        return new PendingResult<>(Status.SUCCESS);
    }
}
