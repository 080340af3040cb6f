/*
 * Describes the three String properties of JobResponsabilityImpl for the base model meta. Each
 * entry gives the property name, the getter and setter method names, and the type.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JobResponsabilityMeta extends SCRATCHBaseModelMeta<JobResponsabilityImpl> {
  /**
   * The getter and setter names are plain strings. They must match the methods on
   * JobResponsabilityImpl, so renaming a method means changing it here too.
   */
  public static final SCRATCHModelProperty<String> alternateLocaleValue =
          new SCRATCHModelProperty<>("alternateLocaleValue", "getAlternateLocaleValue", "setAlternateLocaleValue", String.class);

  public static final SCRATCHModelProperty<String> id =
          new SCRATCHModelProperty<>("id", "getId", "setId", String.class);

  public static final SCRATCHModelProperty<String> value =
          new SCRATCHModelProperty<>("value", "getValue", "setValue", String.class);

  /**
   * Unmodifiable list, ordered as the fields are declared, and shared by every meta instance.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields =
          Collections.unmodifiableList(Arrays.asList(alternateLocaleValue, id, value));

  /**
   * Both validation flags are passed unchanged to the base class, together with the shared
   * property list.
   */
  public JobResponsabilityMeta(JobResponsabilityImpl target, boolean validateNull, boolean validateRequired) {
    super(target, validateNull, validateRequired, propertyFields);
  }
}
