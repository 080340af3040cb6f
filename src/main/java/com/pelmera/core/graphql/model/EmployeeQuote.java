/*
 * Read-only view of an employee quote: an id, name, label and image, plus the quote text with an
 * alternate-locale version and its label, all annotated non-null strings.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface EmployeeQuote extends Serializable
{
	
	@Nonnull
	public String getAlternateLocaleLabel();
		
	

	@Nonnull
	public String getAlternateLocaleQuote();
		
	

	@Nonnull
	public String getId();
		
	

	@Nonnull
	public String getImage();
		
	

	@Nonnull
	public String getLabel();
		
	

	@Nonnull
	public String getName();
		
	

	@Nonnull
	public String getQuote();
		

}
