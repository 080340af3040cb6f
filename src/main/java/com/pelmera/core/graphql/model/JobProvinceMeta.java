/*
 * Describes the four JobProvince properties for the library's model metadata: each descriptor
 * pairs a property name with its getter name, setter name and value type. propertyFields passes
 * them to the base class in declaration order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({ "all", "WeakerAccess", "UnusedDeclaration" })
public class JobProvinceMeta extends SCRATCHBaseModelMeta<JobProvinceImpl> {
  public static final SCRATCHModelProperty<String> alternateLocaleName = new SCRATCHModelProperty<>("alternateLocaleName", "getAlternateLocaleName", "setAlternateLocaleName", String.class);

  public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);

  public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);

  // Uses the raw List.class because Java has no class literal for List<JobRegion>, so the element
  // type is not carried by this descriptor.
  public static final SCRATCHModelProperty<List<JobRegion>> regions = new SCRATCHModelProperty<>("regions", "getRegions", "setRegions", List.class);

  @SuppressWarnings("unchecked")
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
      alternateLocaleName,
      id,
      name,
      regions
  ));

  // Passes the model and both flags straight to the base class with the shared propertyFields
  // list.
  public JobProvinceMeta(JobProvinceImpl model, boolean key, boolean nonNull) {
    super(model, key, nonNull, propertyFields);
  }
}
