/*
 * Read-only view of an image column: a column that may carry an image configuration and whose type
 * is declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PageColumnsBlockImageColumn extends Serializable, PageColumnsBlockColumn
{
    @Nullable
    public PageColumnsBlockImageColumnConfiguration getImageConfiguration();

    @Override
    @Nonnull
    public PageColumnsBlockColumnType getType();
}
