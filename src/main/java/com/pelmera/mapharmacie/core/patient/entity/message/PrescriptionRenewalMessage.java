/*
 * Content of a renewal notice: the renewal date plus the prescription's number, product, strength
 * and form.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

import java.util.Date;

public interface PrescriptionRenewalMessage extends MessageDetails {
    Date getRenewalDate();

    String getNumber();

    String getProduct();

    String getStrength();

    String getForm();
}
