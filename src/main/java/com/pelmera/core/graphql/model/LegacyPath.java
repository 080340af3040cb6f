/*
 * Serializable, read-only view of a legacy path with an article locale, an article slug and a
 * path, each of which may be null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

@SuppressWarnings("unused")
public interface LegacyPath extends Serializable {
    @Nullable
    String getArticleLocale();

    @Nullable
    String getArticleSlug();

    @Nullable
    String getPath();
}
