/*
 * Serializable contract for a columns block's settings: its list of columns, its layout and its
 * theme, each declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface PageColumnsBlockConfiguration extends Serializable {

    @Nonnull
    List<PageColumnsBlockColumn> getColumns();

    @Nonnull
    PageColumnsBlockLayout getLayout();

    @Nonnull
    PageColumnsBlockTheme getTheme();
}
