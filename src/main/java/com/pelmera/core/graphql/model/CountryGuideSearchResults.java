/*
 * Read-only view of one page of country guide search results: the result entries plus pagination
 * metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface CountryGuideSearchResults extends Serializable
{
	
	@Nonnull
	public List<CountryGuideSearchResult> getEntries();
		
	

	@Nonnull
	public PaginationMeta getMeta();
		

}
