/*
 * Read-only view of one health guide with fifteen properties. Attachment, body, excerpt, image,
 * slug and title each have an alternate-locale counterpart; id, publishedAt and topics do not.
 * Eight getters are @Nonnull and seven are @Nullable.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface HealthGuide extends Serializable {
    @Nullable
    String getAlternateLocaleAttachment();

    @Nullable
    String getAlternateLocaleBody();

    @Nonnull
    String getAlternateLocaleExcerpt();

    @Nullable
    String getAlternateLocaleImage();

    @Nonnull
    String getAlternateLocaleSlug();

    @Nonnull
    String getAlternateLocaleTitle();

    @Nullable
    String getAttachment();

    @Nullable
    String getBody();

    @Nonnull
    String getExcerpt();

    @Nonnull
    String getId();

    @Nullable
    String getImage();

    @Nullable
    String getPublishedAt();

    @Nonnull
    String getSlug();

    @Nonnull
    String getTitle();

    @Nonnull
    List<Topic> getTopics();
}
