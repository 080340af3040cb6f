/*
 * A page block that carries a non-null banner configuration and redeclares the inherited getType
 * as non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface PageBannerBlock extends Serializable, PageBlock {

    /** @return bannerConfiguration */
    @Nonnull
    PageBannerBlockConfiguration getBannerConfiguration();
    /** @return type */
    @Override
    @Nonnull
    PageBlockType getType();

}
