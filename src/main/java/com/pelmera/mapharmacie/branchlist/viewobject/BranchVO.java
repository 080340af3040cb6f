/*
 * Wraps a BranchSummary for display in the branch list. It exposes the branch's short name, short
 * address and map position, and formats its distance from a caller-supplied point using
 * DistanceService and a string resource. The visibility flag is only stored and returned, because
 * getDistance ignores it and callers check isDistanceDisplayed themselves.
 */
package com.pelmera.mapharmacie.branchlist.viewobject;

import android.content.Context;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.core.info.entity.Address;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.google.android.gms.maps.model.LatLng;

public class BranchVO implements BranchListCell {

    private final DistanceService distanceService;
    private final BranchSummary branchSummary;
    private final boolean isDistanceVisible;

    public BranchVO(DistanceService distanceService, BranchSummary branchSummary, boolean isDistanceVisible) {
        this.distanceService = distanceService;
        this.branchSummary = branchSummary;
        this.isDistanceVisible = isDistanceVisible;
    }

    public String getName() {
        return branchSummary.getShortName();
    }

    public String getAddress() {
        Address address = branchSummary.getAddress();
        // A branch without an address gives a null address text instead of throwing.
        return address == null ? null : address.shortAddress();
    }

    /**
     * The caller's position is passed first and the branch's second. The result in metres is
     * scaled to kilometres, so 2500 m becomes 2.5, which the android_distance_km resource then
     * formats.
     */
    public String getDistance(Context context, double latitude, double longitude) {
        float meters = distanceService.getDistance(latitude, longitude,
                branchSummary.getLatitude(), branchSummary.getLongitude());
        float kilometers = meters / 1000;
        return context.getString(R.string.android_distance_km, kilometers);
    }

    public LatLng getLatLng() {
        return new LatLng(branchSummary.getLatitude(), branchSummary.getLongitude());
    }

    public boolean isDistanceDisplayed() {
        return isDistanceVisible;
    }

    public BranchSummary getBranchSummary() {
        return branchSummary;
    }
}
