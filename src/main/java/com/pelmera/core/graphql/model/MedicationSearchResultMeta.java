/*
 * Lists the two MedicationSearchResult properties, name and slug, each with its accessor names and
 * value class. It passes that fixed list, with the instance and both flags, to the SCRATCH base
 * meta constructor.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MedicationSearchResultMeta extends SCRATCHBaseModelMeta<MedicationSearchResultImpl> {
  public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "getName", "setName", java.lang.String.class);
  public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", java.lang.String.class);

  /**
   * Must stay below the two constants, because static fields initialise in textual order.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
      MedicationSearchResultMeta.name,
      MedicationSearchResultMeta.slug
  ));

  public MedicationSearchResultMeta(MedicationSearchResultImpl objectInstance,
                                    boolean validate, boolean applyDefaults) {
    super(objectInstance, validate, applyDefaults, propertyFields);
  }
}
