/*
 * Read-only view of one page of country guides: the guide entries plus pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface CountryGuides extends Serializable
{
	
	@Nonnull
	public List<CountryGuide> getEntries();
		
	

	@Nonnull
	public PaginationMeta getMeta();
		

}
