/*
 * Read-only contract with three strings annotated non-null: alternate-locale value, identifier and
 * value.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface JobResponsability extends Serializable {

    @Nonnull
    String getAlternateLocaleValue();

    @Nonnull
    String getId();

    @Nonnull
    String getValue();

}
