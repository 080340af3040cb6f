/*
 * Read-only contract for a news article: eleven string properties, including an alternate-locale
 * body, excerpt, slug and title. Only the publish time and thumbnail are marked nullable.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface NewsArticle extends Serializable {
    @Nonnull String getAlternateLocaleBody();

    @Nonnull String getAlternateLocaleExcerpt();

    @Nonnull String getAlternateLocaleSlug();

    @Nonnull String getAlternateLocaleTitle();

    @Nonnull String getBody();

    @Nonnull String getExcerpt();

    @Nonnull String getId();

    @Nullable String getPublishedAt();

    @Nonnull String getSlug();

    @Nullable String getThumbnail();

    @Nonnull String getTitle();
}
