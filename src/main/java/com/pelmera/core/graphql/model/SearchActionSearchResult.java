/*
 * Read-only view of one search action, made of a label and a url.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface SearchActionSearchResult extends Serializable {
    @Nonnull
    String getLabel();

    @Nonnull
    String getUrl();
}
