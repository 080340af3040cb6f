/*
 * Serializable read-only contract exposing two required strings, question and slug.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface QuestionSearchResult extends Serializable {

	@Nonnull
	String getQuestion();

	@Nonnull
	String getSlug();

}
