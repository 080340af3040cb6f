package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Input sent for an order file transfer. Every value is declared non-null, though nothing here
 * enforces that.
 */
public interface OrderFileTransferInput extends Serializable {

    /** @return birthday */
    @Nonnull
    String getBirthday();
    /** @return firstName */
    @Nonnull
    String getFirstName();
    /** @return gender */
    @Nonnull
    Integer getGender();
    /** @return lastName */
    @Nonnull
    String getLastName();
    /** @return phoneExtension */
    @Nonnull
    String getPhoneExtension();
    /** @return phoneNumber */
    @Nonnull
    String getPhoneNumber();
    /** @return toPharmacyId */
    @Nonnull
    String getToPharmacyId();

}
