/*
 * Content of a delivery confirmation, giving the bounds of the delivery window and the address.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

import com.pelmera.mapharmacie.core.info.entity.Address;

import java.util.Date;

public interface DeliveryConfirmMessage extends MessageDetails {
    Date getDeliveryTimeFrom();

    Date getDeliveryTimeTo();

    Address getAddress();
}
