/*
 * Read-only view of one page of medications: its entries and their pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface Medications extends Serializable
{
  @Nonnull List<com.pelmera.core.graphql.model.Medication> getEntries();

  @Nonnull com.pelmera.core.graphql.model.PaginationMeta getMeta();
}
