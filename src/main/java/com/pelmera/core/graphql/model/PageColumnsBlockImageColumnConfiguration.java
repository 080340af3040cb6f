/*
 * Read-only view of an image column's settings: two nullable image strings and a background flag
 * declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PageColumnsBlockImageColumnConfiguration extends Serializable
{
    @Nullable
    public String getAlternateLocaleImage();

    @Nonnull
    public Boolean getBackground();

    @Nullable
    public String getImage();
}
