/*
 * Maps pharmacy addresses between JSON and PharmacyAddress objects, both singly and as lists.
 * toObject reads six string keys into a PharmacyAddressImpl through its builder. fromObject writes
 * the same six keys onto a mutable node from the configured JSON factory, so the key names in the
 * two methods must stay identical for a round trip. mapObject and objectToString serve the HTTP
 * mapper base class by passing the work to these static methods, and ListMapper does the same for
 * arrays.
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

public class PharmacyAddressMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyAddress> {



  /**
   * Reads the root as a JSON object; toObject does the rest.
   */
  public PharmacyAddress mapObject(SCRATCHJsonRootNode node) {
    return PharmacyAddressMapper.toObject(node.getObject());
  }



  public String objectToString(PharmacyAddress object) {
    return PharmacyAddressMapper.fromObject(object).toString();
  }

  /**
   * A null node gives null. Every key goes through the builder, so the returned address comes from
   * build and its applyDefaults step.
   */
  public static PharmacyAddress toObject(SCRATCHJsonNode node) {
    if( node == null ) {
      return null;
    }

    PharmacyAddressImpl.Builder builder = PharmacyAddressImpl.builder();
    builder.apartment(node.getNullableString("apartment"));
    builder.city(node.getNullableString("city"));
    builder.civicNumber(node.getNullableString("civicNumber"));
    builder.province(node.getNullableString("province"));
    builder.street(node.getNullableString("street"));
    builder.zipCode(node.getNullableString("zipCode"));

    return builder.build();
  }

  /**
   * Keeps order and count: each array element maps to one entry, which may be null. An empty array
   * gives an empty list, and the result is unmodifiable.
   */
  public static List<PharmacyAddress> toList(SCRATCHJsonArray array) {
    if( array == null ) {
      return null;
    }

    List<PharmacyAddress> result = new ArrayList<PharmacyAddress>();
    for (int i = 0; i < array.size(); i++) {
      result.add(PharmacyAddressMapper.toObject(array.getNode(i)));
    }
    return Collections.unmodifiableList( result );
  }

  public static SCRATCHJsonNode fromObject(PharmacyAddress object) {
    return PharmacyAddressMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * output is validated before object, so a null output fails even for a null object. Fields are
   * written into the caller's node, which is also the return value; a null object returns null and
   * writes nothing.
   */
  public static SCRATCHJsonNode fromObject(PharmacyAddress object, SCRATCHMutableJsonNode output) {
    Validate.notNull(output);
    if( object == null ) {
      return null;
    }

    output.setString("apartment", object.getApartment());
    output.setString("city", object.getCity());
    output.setString("civicNumber", object.getCivicNumber());
    output.setString("province", object.getProvince());
    output.setString("street", object.getStreet());
    output.setString("zipCode", object.getZipCode());

    return output;
  }

  /**
   * Builds one new node per address, in list order; an empty list gives an empty array.
   */
  public static SCRATCHJsonArray fromList(List<PharmacyAddress> objects) {
    if( objects == null ) {
      return null;
    }

    SCRATCHMutableJsonArray output = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (PharmacyAddress object : objects) {
      output.addNode(PharmacyAddressMapper.fromObject(object));
    }
    return output;
  }

  /**
   * Handles roots that hold a JSON array, through toList and fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyAddress>> {

    public List<PharmacyAddress> mapObject(SCRATCHJsonRootNode node) {
      return PharmacyAddressMapper.toList(node.getArray());
    }

    public String objectToString(List<PharmacyAddress> object) {
      return PharmacyAddressMapper.fromList(object).toString();
    }

  }

}
