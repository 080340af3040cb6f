/*
 * Declares the model metadata for PharmacyAddressImpl, with one SCRATCHModelProperty per address
 * field. Each entry names the property, its getter, its setter and String as its type. The
 * constructor passes the instance, both flags and the full property list to SCRATCHBaseModelMeta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyAddressMeta extends SCRATCHBaseModelMeta<PharmacyAddressImpl> {



  /**
   * The getter and setter are named by string and match the methods of PharmacyAddressImpl, so
   * renaming a method there leaves these strings stale.
   */
  public static final SCRATCHModelProperty<String> apartment = new SCRATCHModelProperty<String>("apartment", "getApartment", "setApartment", String.class);
  public static final SCRATCHModelProperty<String> city = new SCRATCHModelProperty<String>("city", "getCity", "setCity", String.class);
  public static final SCRATCHModelProperty<String> civicNumber = new SCRATCHModelProperty<String>("civicNumber", "getCivicNumber", "setCivicNumber", String.class);
  public static final SCRATCHModelProperty<String> province = new SCRATCHModelProperty<String>("province", "getProvince", "setProvince", String.class);
  public static final SCRATCHModelProperty<String> street = new SCRATCHModelProperty<String>("street", "getStreet", "setStreet", String.class);
  public static final SCRATCHModelProperty<String> zipCode = new SCRATCHModelProperty<String>("zipCode", "getZipCode", "setZipCode", String.class);

  /**
   * Unmodifiable, in field declaration order, and lists all six properties.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
      apartment,
      city,
      civicNumber,
      province,
      street,
      zipCode
  ));

  public PharmacyAddressMeta(PharmacyAddressImpl instance, boolean trackModifications, boolean collectUnhandledJsonNodes) {
    super(instance, trackModifications, collectUnhandledJsonNodes, propertyFields);
  }



}
