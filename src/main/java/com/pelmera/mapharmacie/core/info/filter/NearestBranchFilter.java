/*
 * Removes nothing: it returns a new list holding one copy of every branch. Each copy carries its
 * DistanceService distance from the configured coordinates, and the list is sorted nearest first
 * with BranchDistanceComparator.
 */
package com.pelmera.mapharmacie.core.info.filter;

import com.pelmera.mapharmacie.core.info.BranchFilter;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Compute the distance between branches and the given coordinates.
 *
 */
public class NearestBranchFilter implements BranchFilter {

    private final DistanceService distanceService;
    private final double latitude;
    private final double longitude;

    public NearestBranchFilter(DistanceService distanceService, double latitude, double longitude) {
        this.distanceService = distanceService;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Null input returns null, and empty input an empty list. setDistance is called only on the
     * new BranchSummary built from each input, never on the caller's objects. Because
     * Collections.sort is stable, branches at equal distance keep their input order.
     */
    public List<BranchSummary> filterList(List<BranchSummary> branches) {
        if (branches == null) {
            return null;
        }

        List<BranchSummary> filteredBranches = new LinkedList<>();
        for (BranchSummary summary : branches) {
            final float distance = distanceService.getDistance(latitude, longitude, summary.getLatitude(), summary.getLongitude());
            BranchSummary copy = new BranchSummary(summary);
            copy.setDistance(distance);

            filteredBranches.add(copy);
        }

        Collections.sort(filteredBranches, new BranchDistanceComparator());
        return filteredBranches;
    }
}
