/*
 * Describes the one property of LoyaltyMutationResultImpl, result, by key, getter name, setter
 * name and Boolean type. It passes this one-item property list to the base meta along with the
 * model and the track and validate flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyMutationResultMeta extends SCRATCHBaseModelMeta<LoyaltyMutationResultImpl> {
  public static final SCRATCHModelProperty<Boolean> result = new SCRATCHModelProperty<>("result", "getResult", "setResult", Boolean.class);

  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
    result
  ));

  public LoyaltyMutationResultMeta(LoyaltyMutationResultImpl model, boolean track, boolean validate) {
    super(model, track, validate, propertyFields);
  }
}
