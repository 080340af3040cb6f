/*
 * Read-only contract for a job's street address, with latitude and longitude as boxed doubles.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface JobAddress extends Serializable {
    @Nonnull
    String getCivicNumber();

    @Nonnull
    Double getLatitude();

    @Nonnull
    Double getLongitude();

    @Nonnull
    String getPostalCode();

    @Nonnull
    String getStreet();
}
