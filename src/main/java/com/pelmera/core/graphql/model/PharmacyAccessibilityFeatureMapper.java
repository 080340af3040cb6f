/*
 * Converts pharmacy accessibility features between JSON nodes and PharmacyAccessibilityFeature
 * objects in both directions, either one at a time or as lists. Reading goes through the
 * PharmacyAccessibilityFeatureImpl builder and copies four string keys. Writing sets the same four
 * keys on a mutable node from the configured JSON factory. The instance methods used by the HTTP
 * mapper base class hand their work to the static helpers, and the nested ListMapper does the same
 * for whole arrays.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PharmacyAccessibilityFeatureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyAccessibilityFeature> {
  /**
   * Reads the root as a JSON object and passes it to toObject, so when that object is null the
   * result is null.
   */
  public PharmacyAccessibilityFeature mapObject(SCRATCHJsonRootNode node) {
    return toObject(node.getObject());
  }

  public String objectToString(PharmacyAccessibilityFeature object) {
    return fromObject(object).toString();
  }

  /**
   * Returns null for a null node. Otherwise each of the four keys is read with getNullableString
   * and set on a fresh builder, so these key names must match the ones fromObject writes.
   */
  public static PharmacyAccessibilityFeature toObject(SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }

    PharmacyAccessibilityFeatureImpl.Builder builder = PharmacyAccessibilityFeatureImpl.builder();
    builder.alternateLocaleName(node.getNullableString("alternateLocaleName"));
    builder.externalId(node.getNullableString("externalId"));
    builder.featureType(node.getNullableString("featureType"));
    builder.name(node.getNullableString("name"));

    return builder.build();
  }

  /**
   * Keeps the order and length of the array: element i becomes entry i, and a node that toObject
   * maps to null stays a null entry. An empty array gives an empty list, and the returned list
   * cannot be modified.
   */
  public static List<PharmacyAccessibilityFeature> toList(SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }

    List<PharmacyAccessibilityFeature> result = new ArrayList<>();
    for (int i = 0; i < array.size(); i++) {
      result.add(toObject(array.getNode(i)));
    }

    return Collections.unmodifiableList(result);
  }

  public static SCRATCHJsonNode fromObject(PharmacyAccessibilityFeature object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * resultNode is checked before the null test on object, so a null node fails even when object is
   * null. The fields are written into the caller's node and that same node is returned; a null
   * object leaves the node untouched and yields null.
   */
  public static SCRATCHJsonNode fromObject(PharmacyAccessibilityFeature object, SCRATCHMutableJsonNode resultNode) {
    Validate.notNull(resultNode);
    if (object == null) {
      return null;
    }

    resultNode.setString("alternateLocaleName", object.getAlternateLocaleName());
    resultNode.setString("externalId", object.getExternalId());
    resultNode.setString("featureType", object.getFeatureType());
    resultNode.setString("name", object.getName());

    return resultNode;
  }

  /**
   * Each element gets its own new node from fromObject, added in list order.
   */
  public static SCRATCHJsonArray fromList(List<PharmacyAccessibilityFeature> list) {
    if (list == null) {
      return null;
    }

    SCRATCHMutableJsonArray resultArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (PharmacyAccessibilityFeature object : list) {
      resultArray.addNode(fromObject(object));
    }

    return resultArray;
  }

  /**
   * Applies the same mapping to a root that holds a JSON array, passing the work to toList and
   * fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyAccessibilityFeature>> {
    public List<PharmacyAccessibilityFeature> mapObject(SCRATCHJsonRootNode node) {
      return toList(node.getArray());
    }

    public String objectToString(List<PharmacyAccessibilityFeature> object) {
      return fromList(object).toString();
    }
  }
}
