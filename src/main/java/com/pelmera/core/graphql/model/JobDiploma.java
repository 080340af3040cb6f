package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Diploma entry with an id, a value and an alternate-locale value, all marked non-null.
 */
public interface JobDiploma extends Serializable {
    /**
     * The annotations do not check anything at runtime.
     */
    @Nonnull String getAlternateLocaleValue();
    @Nonnull String getId();
    @Nonnull String getValue();
}
