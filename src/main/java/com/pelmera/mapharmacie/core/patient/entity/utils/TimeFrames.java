package com.pelmera.mapharmacie.core.patient.entity.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivery and pick-up time frames of one pharmacy. Both lists start empty, for a pharmacy whose
 * frames are not fetched yet.
 */
public class TimeFrames implements Serializable {
    private String pharmacyId;
    /**
     * Setters keep the list passed in, not a copy, so later changes to that list show here. A
     * setter may also put null.
     */
    private List<TimeFrame> deliveryTimeFrames = new ArrayList<>();
    private List<TimeFrame> pickupTimeFrames = new ArrayList<>();

    public String getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public List<TimeFrame> getDeliveryTimeFrames() {
        return deliveryTimeFrames;
    }

    public void setDeliveryTimeFrames(List<TimeFrame> deliveryTimeFrames) {
        this.deliveryTimeFrames = deliveryTimeFrames;
    }

    public List<TimeFrame> getPickupTimeFrames() {
        return pickupTimeFrames;
    }

    public void setPickupTimeFrames(List<TimeFrame> pickupTimeFrames) {
        this.pickupTimeFrames = pickupTimeFrames;
    }
}
