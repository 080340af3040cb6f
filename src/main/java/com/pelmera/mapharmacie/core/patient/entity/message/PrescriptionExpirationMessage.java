package com.pelmera.mapharmacie.core.patient.entity.message;

import java.util.Date;

public interface PrescriptionExpirationMessage extends MessageDetails {
    /**
     * Null when the term is counted in renewals rather than by date.
     */
    Date getDueDate();

    /**
     * An Integer rather than an int, so a missing count is null, not zero.
     */
    Integer getRemainingRenewal();

    String getNumber();

    String getProduct();

    String getStrength();

    String getForm();
}
