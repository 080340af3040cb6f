/*
 * Declares the fourteen profile properties a caller supplies, as serializable getters only,
 * without the points, redemption, completion or image properties that UserProfileImpl carries.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface UserProfileInput extends Serializable {
  @Nonnull
  String getAddress();

  @Nullable
  String getApartment();

  @Nonnull
  String getBirthDate();

  @Nonnull
  String getCity();

  @Nonnull
  String getEmail();

  @Nonnull
  UserProfileEmailConsent getEmailConsent();

  @Nonnull
  String getFirstName();

  @Nonnull
  UserProfileGender getGender();

  @Nonnull
  UserProfileLanguage getLanguage();

  @Nonnull
  String getLastName();

  @Nullable
  String getMobilePhone();

  @Nullable
  String getPhoneNumber();

  @Nonnull
  String getPostalCode();

  @Nonnull
  UserProfileProvinceCode getProvinceCode();

}
