package com.pelmera.mapharmacie.core.patient.entity.message;

import java.util.Date;

/**
 * The pick-up window is kept in the delivery time fields.
 */
public interface PickupConfirmMessage extends MessageDetails {
    /**
     * Start of the pick-up window; getDeliveryTimeTo gives its end.
     */
    Date getDeliveryTimeFrom();

    Date getDeliveryTimeTo();
}
