/*
 * Read-only contract for an article. It holds a body, excerpt, slug and title for the primary
 * locale and for an alternate locale, plus an id, image, publish time, topics and legacy orphan
 * locales. Only the two bodies, the image and the publish time may be null; both lists are
 * declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Interface for {@link ArticleImpl}
 */
public interface Article extends Serializable
{
    @Nullable String getAlternateLocaleBody();
    @Nonnull String getAlternateLocaleExcerpt();
    @Nonnull String getAlternateLocaleSlug();
    @Nonnull String getAlternateLocaleTitle();
    @Nullable String getBody();
    @Nonnull String getExcerpt();
    @Nonnull String getId();
    @Nullable String getImage();
    @Nonnull List<String> getLegacyOrphanLocales();
    @Nullable String getPublishedAt();
    @Nonnull String getSlug();
    @Nonnull String getTitle();
    @Nonnull List<Topic> getTopics();
}
