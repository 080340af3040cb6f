/*
 * Describes the five properties of a pharmacy service for the SCRATCH model layer. Each descriptor
 * names the property, its getter and setter by string, and its value class. The fixed list goes to
 * SCRATCHBaseModelMeta along with the instance and the reflection and validation flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyServiceMeta extends SCRATCHBaseModelMeta<PharmacyServiceImpl> {
  public static final SCRATCHModelProperty<String> alternateLocaleName = new SCRATCHModelProperty<>("alternateLocaleName", "getAlternateLocaleName", "setAlternateLocaleName", String.class);

  /**
   * As with every descriptor here, the getter and setter names are strings the compiler never
   * checks against PharmacyServiceImpl.
   */
  public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);

  public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);

  /**
   * This is the only descriptor whose type is not String; it is typed by the
   * PharmacyServiceCategory class.
   */
  public static final SCRATCHModelProperty<PharmacyServiceCategory> pharmacyServiceCategory = new SCRATCHModelProperty<>("pharmacyServiceCategory", "getPharmacyServiceCategory", "setPharmacyServiceCategory", PharmacyServiceCategory.class);

  public static final SCRATCHModelProperty<String> scheduleServiceExternalId = new SCRATCHModelProperty<>("scheduleServiceExternalId", "getScheduleServiceExternalId", "setScheduleServiceExternalId", String.class);

  /**
   * Read-only list of the five descriptors in declaration order, built once and shared by all
   * instances.
   */
  @SuppressWarnings("rawtypes")
  public static final List<? extends com.dralanor.scratch.model.SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleName,
     id,
     name,
     pharmacyServiceCategory,
     scheduleServiceExternalId));

  @SuppressWarnings("unchecked")
  public PharmacyServiceMeta(PharmacyServiceImpl instance, boolean useReflection, boolean validationEnabled) {
    super(instance, useReflection, validationEnabled, propertyFields);
  }
}
