/*
 * Mutable pick-up confirmation content. The setters store the window dates as given, and the
 * getters return those same Date objects unchanged. Title and prescription id come from the base
 * class.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

import java.util.Date;

public class PickupConfirmMessageImpl extends MessageDetailsImpl implements PickupConfirmMessage {
    private Date deliveryTimeFrom;
    private Date deliveryTimeTo;

    @Override
    public Date getDeliveryTimeFrom() {
        return deliveryTimeFrom;
    }

    public void setDeliveryTimeFrom(Date deliveryTimeFrom) {
        this.deliveryTimeFrom = deliveryTimeFrom;
    }

    @Override
    public Date getDeliveryTimeTo() {
        return deliveryTimeTo;
    }

    public void setDeliveryTimeTo(Date deliveryTimeTo) {
        this.deliveryTimeTo = deliveryTimeTo;
    }
}
