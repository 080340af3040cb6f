/*
 * Describes the four string properties of PharmacyAccessibilityFeatureImpl as SCRATCHModelProperty
 * entries. Each entry pairs a property name with the names of its getter and setter methods and
 * its type, and the constructor hands the full list to the SCRATCHBaseModelMeta base.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyAccessibilityFeatureMeta extends SCRATCHBaseModelMeta<PharmacyAccessibilityFeatureImpl> {

  public static final SCRATCHModelProperty<String> alternateLocaleName = new SCRATCHModelProperty<>("alternateLocaleName", "getAlternateLocaleName", "setAlternateLocaleName", String.class);
  public static final SCRATCHModelProperty<String> externalId = new SCRATCHModelProperty<>("externalId", "getExternalId", "setExternalId", String.class);
  public static final SCRATCHModelProperty<String> featureType = new SCRATCHModelProperty<>("featureType", "getFeatureType", "setFeatureType", String.class);
  public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);
  /**
   * Fixed, unmodifiable list in the same order as the mapper's JSON keys; a property left out of
   * it is not passed to the base class.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleName, externalId, featureType, name));

  /**
   * Both flags are passed on unchanged, together with propertyFields.
   */
  public PharmacyAccessibilityFeatureMeta(PharmacyAccessibilityFeatureImpl instance, boolean trackModifications, boolean collectUnhandledJsonNodes) {
    super(instance, trackModifications, collectUnhandledJsonNodes, propertyFields);
  }

}
