/*
 * Read-only view of a job requirement: identifier, value and alternate-locale value, all strings.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface JobRequirement extends Serializable {

    @Nonnull
    String getAlternateLocaleValue();

    @Nonnull
    String getId();

    @Nonnull
    String getValue();

}
