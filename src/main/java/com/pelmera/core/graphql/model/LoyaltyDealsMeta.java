/*
 * Describes the one model property of LoyaltyDealsImpl, entries, by key, getter name, setter name
 * and raw List type. It passes this property list to the base meta together with the model and the
 * track and validate flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyDealsMeta extends SCRATCHBaseModelMeta<LoyaltyDealsImpl> {
  public static final SCRATCHModelProperty<List<LoyaltyDealGroup>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);

  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
    entries
  ));

  public LoyaltyDealsMeta(LoyaltyDealsImpl model, boolean track, boolean validate) {
    super(model, track, validate, propertyFields);
  }
}
