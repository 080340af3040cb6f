/*
 * Read-only contact details, made of a required phone number and an optional fax number.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PharmacyContact extends Serializable {

    @Nullable
    String getFaxNumber();

    @Nonnull
    String getPhoneNumber();
}
