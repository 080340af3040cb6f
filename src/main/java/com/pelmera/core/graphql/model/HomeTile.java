/*
 * Read-only contract for a home tile with ten string properties: label, subtitle and their
 * alternate-locale versions may be null, and the other six may not.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface HomeTile extends Serializable {

    @Nullable
    String getAlternateLocaleLabel();
    @Nullable
    String getAlternateLocaleSubtitle();
    @Nonnull
    String getAlternateLocaleTitle();
    @Nonnull
    String getAlternateLocaleUrl();
    @Nonnull
    String getId();
    @Nonnull
    String getImage();
    @Nullable
    String getLabel();
    @Nullable
    String getSubtitle();
    @Nonnull
    String getTitle();
    @Nonnull
    String getUrl();

}
