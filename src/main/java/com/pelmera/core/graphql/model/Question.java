/*
 * Read-only contract for a question with its optional answer, answering user, string timestamps,
 * slug and topics; only id and question are declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Question extends Serializable {
  @Nullable String getAnswer();

  @Nullable User getAnswerUser();

  @Nullable String getAnsweredAt();

  @Nonnull String getId();

  @Nullable String getCreatedAt();

  @Nonnull String getQuestion();

  @Nullable String getSlug();

  @Nullable List<Topic> getTopics();
}
