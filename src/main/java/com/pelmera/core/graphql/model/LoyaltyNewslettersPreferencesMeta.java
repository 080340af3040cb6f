/*
 * Describes the two Boolean properties of LoyaltyNewslettersPreferencesImpl, healthContent and
 * offersAndPromotions, by key, getter name and setter name. It collects them into an unmodifiable
 * property list and passes that list to the base meta with the model and the track and validate
 * flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyNewslettersPreferencesMeta extends SCRATCHBaseModelMeta<LoyaltyNewslettersPreferencesImpl> {
  public static final SCRATCHModelProperty<Boolean> healthContent = new SCRATCHModelProperty<>("healthContent", "getHealthContent", "setHealthContent", Boolean.class);

  public static final SCRATCHModelProperty<Boolean> offersAndPromotions = new SCRATCHModelProperty<>("offersAndPromotions", "getOffersAndPromotions", "setOffersAndPromotions", Boolean.class);

  /**
   * The properties are listed in the same order as the interface getters: healthContent first,
   * then offersAndPromotions.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
    healthContent
    , offersAndPromotions
  ));

  public LoyaltyNewslettersPreferencesMeta(LoyaltyNewslettersPreferencesImpl model, boolean track, boolean validate) {
    super(model, track, validate, propertyFields);
  }
}
