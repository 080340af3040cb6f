/*
 * Keeps the branches within maxDistance of the map point (mapLatitude, mapLongitude). It then
 * sorts them by distance from the other point (latitude, longitude), nearest first. Both distances
 * come from the injected DistanceService. A maxDistance of 0 turns the cutoff off, so every branch
 * is kept.
 */
package com.pelmera.mapharmacie.core.info.filter;

import com.pelmera.mapharmacie.core.info.BranchFilter;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Remove branches that are not within given maximum distance.
 *
 */
public class DistanceBranchFilter implements BranchFilter {

    private final DistanceService distanceService;
    private final double latitude;
    private final double longitude;
    private final float maxDistance;
    private final double mapLatitude;
    private final double mapLongitude;

    public DistanceBranchFilter(DistanceService distanceService, double latitude, double longitude, float maxDistance, double mapLatitude, double mapLongitude) {
        this.distanceService = distanceService;
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxDistance = maxDistance;
        this.mapLatitude = mapLatitude;
        this.mapLongitude = mapLongitude;
    }

    /**
     * A null list gives null, and an empty list gives an empty list. Example: with maxDistance 5,
     * a branch 4.9 from the map point but 20 from (latitude, longitude) is kept, stored with
     * distance 20 and sorted by it.
     */
    public List<BranchSummary> filterList(List<BranchSummary> branches) {
        if (branches == null) {
            return null;
        }

        List<BranchSummary> filteredBranches = new LinkedList<>();
        for (BranchSummary summary : branches) {
            final float distance = distanceService.getDistance(latitude, longitude, summary.getLatitude(), summary.getLongitude());
            final float mapDistance = distanceService.getDistance(mapLatitude, mapLongitude, summary.getLatitude(), summary.getLongitude());
            if (maxDistance == 0 || mapDistance <= maxDistance) {
                // setDistance is called only on the new BranchSummary, never on the input object.
                // Collections.sort is stable, so branches at equal distance keep their input
                // order.
                BranchSummary copy = new BranchSummary(summary);
                copy.setDistance(distance);

                filteredBranches.add(copy);
            }
        }

        Collections.sort(filteredBranches, new BranchDistanceComparator());
        return filteredBranches;
    }
}
