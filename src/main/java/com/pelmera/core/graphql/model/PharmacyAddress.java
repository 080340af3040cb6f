/*
 * Read-only view of a pharmacy address: apartment may be null, and the other five strings are
 * declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PharmacyAddress extends Serializable {

  @Nullable
  String getApartment();
  @Nonnull
  String getCity();
  @Nonnull
  String getCivicNumber();
  @Nonnull
  String getProvince();
  @Nonnull
  String getStreet();
  @Nonnull
  String getZipCode();

}
