/*
 * Orders branch summaries by ascending distance; the distance-based filters use it to sort their
 * results.
 */
package com.pelmera.mapharmacie.core.info.filter;

import com.pelmera.mapharmacie.core.info.entity.BranchSummary;

import java.util.Comparator;

/**
 * Compare two branches depending on their distance property.
 *
 */
public class BranchDistanceComparator implements Comparator<BranchSummary> {

    /**
     * Uses explicit comparisons rather than subtraction. If either distance is NaN, both tests
     * fail and the pair counts as equal.
     */
    @Override
    public int compare(BranchSummary left, BranchSummary right) {
        float leftDistance = left.getDistance();
        float rightDistance = right.getDistance();

        if (leftDistance < rightDistance) {
            return -1;
        } else if (leftDistance > rightDistance) {
            return 1;
        }
        return 0;
    }
}
