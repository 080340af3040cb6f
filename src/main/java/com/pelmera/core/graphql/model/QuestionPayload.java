/*
 * Serializable read-only contract with optional validation messages, an optional Question and a
 * required Boolean success flag.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface QuestionPayload extends Serializable {

	@Nullable
	List<ValidationMessage> getMessages();

	@Nullable
	Question getResult();

	@Nonnull
	Boolean getSuccessful();

}
