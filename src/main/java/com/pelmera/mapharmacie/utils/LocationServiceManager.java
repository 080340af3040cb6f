/*
 * Drives fused-location updates from Google Play services for one listener through a small state
 * machine. The state is UNDEFINED until initialization succeeds, READY after it, UPDATING once a
 * request succeeds and PAUSED once a removal succeeds. start checks the fine-location permission,
 * initializes on first use and requests updates, while pause removes them. The request and removal
 * results arrive in asynchronous callbacks, so isUpdating stays false until a request has been
 * confirmed.
 */
package com.pelmera.mapharmacie.utils;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.dralanor.coffeeshop.util.permissions.PermissionHelper;

@SuppressWarnings("WeakerAccess")
public class LocationServiceManager {
    private static final String TAG = LocationServiceManager.class.getSimpleName();

    public enum LocationServiceState {
        UNDEFINED,
        READY,
        UPDATING,
        PAUSED
    }

    private final Context                    context;
    private final GoogleApiClient            googleApiClient;
    private final LocationListener           locationListener;
    /**
     * Read by isInitialized and isUpdating, and written by initialize and by the two result
     * callbacks.
     */
    private       LocationServiceState       currentState = LocationServiceState.UNDEFINED;

    public LocationServiceManager(Context context, GoogleApiClient googleApiClient,
                                  LocationListener locationListener) {
        this.context = context;
        this.googleApiClient = googleApiClient;
        this.locationListener = locationListener;
    }

    private LocationRequest createLocationRequest() {
        LocationRequest result = new LocationRequest();
        // Updates are requested about every 10 seconds but accepted as often as every 5 seconds,
        // at balanced power accuracy.
        result.setInterval(10000); // in ms
        result.setFastestInterval(5000); // in ms
        result.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        return result;
    }

    private void startLocationUpdates() {
        // Nothing is requested when the manager is not initialized, is already updating or lacks
        // the permission.
        if (isInitialized() && !isUpdating() &&
                PermissionHelper.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationServices.FusedLocationApi
                    .requestLocationUpdates(googleApiClient, createLocationRequest(), locationListener)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (status.isSuccess()) {
                                currentState = LocationServiceState.UPDATING;
                            }
                        }
                    });
        }
    }

    private void cancelLocationUpdates() {
        // When the client is disconnected nothing is removed and the state is left as it was.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    googleApiClient, locationListener).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(@NonNull Status status) {
                    if (status.isSuccess()) {
                        currentState = LocationServiceState.PAUSED;
                    }
                }
            });
        }
    }

    /**
     * Hands the last known location, if there is one, to the listener at once so it has a position
     * before the first update, then requires location to be available. If it is not, the exception
     * leaves the state UNDEFINED, so the next start runs initialization again.
     */
    private void initialize() throws LocationUnavailableException {
        // Retrieve the last location, if available.
        //noinspection MissingPermission: isPermissionGranted(...) check has been done
        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

        if (location != null) {
            locationListener.onLocationChanged(location);
        }

        LocationAvailability locationAvailability = LocationServices.FusedLocationApi.getLocationAvailability(googleApiClient);
        if (locationAvailability == null || !locationAvailability.isLocationAvailable()) {
            throw new LocationUnavailableException("Failed to initialize the location service manager because the Google API location is unavailable.");
        }

        currentState = LocationServiceState.READY;
    }

    public void start() throws LocationRuntimePermissionNotGrantedException, LocationUnavailableException{
        if (!PermissionHelper.isPermissionGranted(this.context,
                Manifest.permission.ACCESS_FINE_LOCATION))
            throw new LocationRuntimePermissionNotGrantedException("Failed to start the location service manager because the location permission is not granted.");

        // READY and PAUSED go straight to requesting updates, while UPDATING does nothing, so
        // repeated start calls have no effect once updates are confirmed.
        switch (currentState) {
            case UNDEFINED:
                // If initialize throws, startLocationUpdates is not reached and the exception
                // passes to the caller.
                initialize();
                startLocationUpdates();
                break;
            case READY:
            case PAUSED:
                startLocationUpdates();
                break;
            case UPDATING:
                break;
            default:
                Log.e(TAG, "start: Unknown location service state received: " + currentState.name());
                break;
        }
    }

    public synchronized void pause() {
        cancelLocationUpdates();
    }

    public synchronized boolean isInitialized() {
        return currentState != LocationServiceState.UNDEFINED;
    }

    public synchronized boolean isUpdating() {
        return currentState == LocationServiceState.UPDATING;
    }

    /**
     * Exception thrown when Location permissions are not granted and location services cannot be started.
     */
    public class LocationRuntimePermissionNotGrantedException extends Exception {
        public LocationRuntimePermissionNotGrantedException(String message) {
            super(message);
        }
    }

    /**
     * Exception thrown when the Google API location is unavailable.
     */
    public class LocationUnavailableException extends Exception {
        public LocationUnavailableException(String message) {
            super(message);
        }
    }
}
