/*
 * Describes the three slug-list properties of JobSlugsImpl for the base model meta. Each entry
 * gives the property name, the getter and setter method names, and the type.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JobSlugsMeta extends SCRATCHBaseModelMeta<JobSlugsImpl> {
  /**
   * The type is the raw List.class because a class literal cannot carry the TranslatedSlug element
   * type. The element type is therefore not part of the descriptor.
   */
  public static final SCRATCHModelProperty<List<TranslatedSlug>> headquartersJobSlugs =
          new SCRATCHModelProperty<>("headquartersJobSlugs", "getHeadquartersJobSlugs", "setHeadquartersJobSlugs", List.class);

  public static final SCRATCHModelProperty<List<TranslatedSlug>> pharmacyJobSlugs =
          new SCRATCHModelProperty<>("pharmacyJobSlugs", "getPharmacyJobSlugs", "setPharmacyJobSlugs", List.class);

  public static final SCRATCHModelProperty<List<TranslatedSlug>> warehouseJobSlugs =
          new SCRATCHModelProperty<>("warehouseJobSlugs", "getWarehouseJobSlugs", "setWarehouseJobSlugs", List.class);

  /**
   * Unmodifiable list, ordered as the fields are declared, and shared by every meta instance. The
   * getter and setter name strings must match JobSlugsImpl.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields =
          Collections.unmodifiableList(Arrays.asList(headquartersJobSlugs, pharmacyJobSlugs, warehouseJobSlugs));

  public JobSlugsMeta(JobSlugsImpl target, boolean validateNull, boolean validateRequired) {
    super(target, validateNull, validateRequired, propertyFields);
  }
}
