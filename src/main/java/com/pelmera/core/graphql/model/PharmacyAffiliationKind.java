/*
 * Fixed set of affiliation kinds; each kind returns from getKey a key string identical to its
 * constant name.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum PharmacyAffiliationKind implements SCRATCHKeyType {
    FEMALE_PLURAL("FEMALE_PLURAL"),
    FEMALE_SINGULAR("FEMALE_SINGULAR"),
    MALE_PLURAL("MALE_PLURAL"),
    MALE_SINGULAR("MALE_SINGULAR");

  private final String key;
  PharmacyAffiliationKind(String key) {
    this.key = key;
  }

  @Override
  public String getKey() {
    return key;
  }
}
