/*
 * Computes a distance between two latitude and longitude points as a float.
 */
package com.pelmera.mapharmacie.core.info;

public interface DistanceService {

    float getDistance(double lat, double lon, double lat2, double lon2);

}
