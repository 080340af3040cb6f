/*
 * Computes the distance between two coordinate pairs by wrapping each in an Android Location with
 * an empty provider name and calling distanceTo, which returns metres as a float.
 */
package com.pelmera.mapharmacie.internal.service;

import android.location.Location;

import com.pelmera.mapharmacie.core.info.DistanceService;

public class AndroidDistanceService implements DistanceService {

    @Override
    public float getDistance(double origLatitude, double origLongitude, double destLatitude, double destLongitude) {
        Location orig = new Location("");
        orig.setLatitude(origLatitude);
        orig.setLongitude(origLongitude);

        Location dest = new Location("");
        dest.setLatitude(destLatitude);
        dest.setLongitude(destLongitude);

        return orig.distanceTo(dest);
    }
}
