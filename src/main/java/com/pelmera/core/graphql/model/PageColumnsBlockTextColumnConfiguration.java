package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Text column contents. Body and alternate-locale body are non-null, while both titles are
 * optional.
 */
public interface PageColumnsBlockTextColumnConfiguration extends Serializable {
    /**
     * Returns alternateLocaleBody field
     * @return alternateLocaleBody property value
     */
    @Nonnull
    String getAlternateLocaleBody();

    /**
     * Returns alternateLocaleTitle field
     * @return alternateLocaleTitle property value
     */
    @Nullable
    String getAlternateLocaleTitle();

    /**
     * Returns body field
     * @return body property value
     */
    @Nonnull
    String getBody();

    /**
     * Returns title field
     * @return title property value
     */
    @Nullable
    String getTitle();
}
