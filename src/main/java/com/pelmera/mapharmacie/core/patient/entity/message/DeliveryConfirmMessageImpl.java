/*
 * Mutable delivery confirmation content. The setters store the window ends and the address, and
 * the interface getters return the same objects. Title and prescription id come from the base
 * class. Neither the setters nor the getters check that the start comes before the end.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

import com.pelmera.mapharmacie.core.info.entity.Address;

import java.util.Date;

public class DeliveryConfirmMessageImpl extends MessageDetailsImpl implements DeliveryConfirmMessage {
    private Date deliveryTimeFrom;
    private Date deliveryTimeTo;
    private Address address;

    @Override
    public Date getDeliveryTimeFrom() {
        return deliveryTimeFrom;
    }

    /**
     * Stores the given Date reference, so later changes to that object show through the getter.
     */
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

    @Override
    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
