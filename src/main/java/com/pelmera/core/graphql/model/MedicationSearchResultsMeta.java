/*
 * Lists the two properties of MedicationSearchResultsImpl, "entries" and "meta", as descriptors
 * that each name a JSON key, a getter, a setter and a value type, and passes that list to the base
 * meta class together with the model instance.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class MedicationSearchResultsMeta extends SCRATCHBaseModelMeta<MedicationSearchResultsImpl>
{
  // All property fields
  public static final SCRATCHModelProperty<List<MedicationSearchResult>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
  public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

  // All property fields
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(entries, meta));

  /**
   * isMutable and isDeepModel go straight to the base class; this class adds only the fixed
   * property list.
   */
  public MedicationSearchResultsMeta(@Nonnull final MedicationSearchResultsImpl baseModel, boolean isMutable, boolean isDeepModel)
  {
    super(baseModel, isMutable, isDeepModel, propertyFields);
  }
}
