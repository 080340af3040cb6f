/*
 * Page block that also carries a columns configuration, and re-declares the inherited getType with
 * its non-null annotation.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface PageColumnsBlock extends Serializable, PageBlock {

    @Nonnull
    PageColumnsBlockConfiguration getColumnsConfiguration();

    @Override
    @Nonnull
    PageBlockType getType();
}
