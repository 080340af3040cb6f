/*
 * Describes the three JobPosition properties for the library's model metadata: each descriptor
 * pairs a property name with its getter name, setter name and value type. propertyFields hands
 * them to the base class in declaration order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "all", "WeakerAccess", "UnusedDeclaration" })
public class JobPositionMeta extends SCRATCHBaseModelMeta<JobPositionImpl> {
  public static final SCRATCHModelProperty<String> alternateLocaleValue = new SCRATCHModelProperty<>("alternateLocaleValue", "getAlternateLocaleValue", "setAlternateLocaleValue", String.class);

  public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);

  public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<>("value", "getValue", "setValue", String.class);

  @SuppressWarnings("unchecked")
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
      alternateLocaleValue,
      id,
      value
  ));

  // Passes the model and both flags straight to the base class, together with the shared
  // propertyFields list.
  public JobPositionMeta(JobPositionImpl model, boolean key, boolean nonNull) {
    super(model, key, nonNull, propertyFields);
  }
}
