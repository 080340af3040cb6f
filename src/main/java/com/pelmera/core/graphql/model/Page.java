package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Page model. Every value, including the blocks list, is declared non-null.
 */
public interface Page extends Serializable {

    /** @return alternateLocaleSlug */
    @Nonnull
    String getAlternateLocaleSlug();
    /** @return alternateLocaleTitle */
    @Nonnull
    String getAlternateLocaleTitle();
    /** @return blocks */
    @Nonnull
    List<PageBlock> getBlocks();
    /** @return published */
    @Nonnull
    Boolean getPublished();
    /** @return slug */
    @Nonnull
    String getSlug();
    /** @return title */
    @Nonnull
    String getTitle();

}
