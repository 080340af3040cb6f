/*
 * Read-only view of a contest. Body, excerpt, rules, slug, title and URL each come in a primary
 * form and an alternate-locale form, alongside an ended flag, id, thumbnail and timestamps kept as
 * strings. The annotations mark rules, URLs and the thumbnail as nullable.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Contest extends Serializable {
  @Nonnull
  String getAlternateLocaleBody();

  @Nonnull
  String getAlternateLocaleExcerpt();

  @Nullable
  String getAlternateLocaleRules();

  @Nonnull
  String getAlternateLocaleSlug();

  @Nonnull
  String getAlternateLocaleTitle();

  @Nullable
  String getAlternateLocaleUrl();

  @Nonnull
  String getBody();

  @Nonnull
  Boolean getEnded();

  @Nonnull
  String getEndedAt();

  @Nonnull
  String getExcerpt();

  @Nonnull
  String getId();

  @Nonnull
  String getPublishedAt();

  @Nullable
  String getRules();

  @Nonnull
  String getSlug();

  @Nullable
  String getThumbnail();

  @Nonnull
  String getTitle();

  @Nullable
  String getUrl();
}
