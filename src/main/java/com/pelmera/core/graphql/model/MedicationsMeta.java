/*
 * Describes the two properties of MedicationsImpl, "entries" and "meta", each as a descriptor
 * naming its JSON key, its getter, its setter and its value type. The base meta class receives
 * this fixed list together with the model.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class MedicationsMeta extends SCRATCHBaseModelMeta<MedicationsImpl>
{
  // All property fields
  public static final SCRATCHModelProperty<List<com.pelmera.core.graphql.model.Medication>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
  public static final SCRATCHModelProperty<com.pelmera.core.graphql.model.PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", com.pelmera.core.graphql.model.PaginationMeta.class);

  // All property fields
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(entries, meta));

  /**
   * Adds no state of its own; the flags and the shared property list go straight to the base
   * class.
   */
  public MedicationsMeta(@Nonnull final com.pelmera.core.graphql.model.MedicationsImpl baseModel, boolean isMutable, boolean isDeepModel)
  {
    super(baseModel, isMutable, isDeepModel, propertyFields);
  }
}
