/*
 * Describes the entries and meta properties of PharmacyServicesImpl for the SCRATCH model layer,
 * passing the fixed descriptor list to SCRATCHBaseModelMeta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyServicesMeta extends SCRATCHBaseModelMeta<PharmacyServicesImpl> {
  /**
   * Java erasure allows no class literal for List<PharmacyService>, so the raw List.class is the
   * type token, and the element type is not recorded.
   */
  public static final SCRATCHModelProperty<List<com.pelmera.core.graphql.model.PharmacyService>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);

  public static final SCRATCHModelProperty<com.pelmera.core.graphql.model.PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", com.pelmera.core.graphql.model.PaginationMeta.class);

  /**
   * Read-only list of both descriptors in declaration order.
   */
  @SuppressWarnings("rawtypes")
  public static final List<? extends com.dralanor.scratch.model.SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(entries,
     meta));

  @SuppressWarnings("unchecked")
  public PharmacyServicesMeta(PharmacyServicesImpl instance, boolean useReflection, boolean validationEnabled) {
    super(instance, useReflection, validationEnabled, propertyFields);
  }
}
