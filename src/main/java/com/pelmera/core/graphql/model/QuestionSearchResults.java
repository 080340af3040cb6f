/*
 * Serializable read-only contract with a required list of QuestionSearchResult entries and
 * required PaginationMeta.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface QuestionSearchResults extends Serializable {

	@Nonnull
	List<QuestionSearchResult> getEntries();

	@Nonnull
	PaginationMeta getMeta();

}
