/*
 * Registers the three properties of NewslettersPreferencesInputImpl with the SCRATCH model
 * framework. Each property pairs the JSON name with its getter and setter names and value type.
 * propertyFields lists them in the same order as the Impl's fields, and the constructor hands that
 * fixed list to SCRATCHBaseModelMeta together with the instance and the two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewslettersPreferencesInputMeta extends SCRATCHBaseModelMeta<NewslettersPreferencesInputImpl> {
    public static final SCRATCHModelProperty<Boolean> healthContent = new SCRATCHModelProperty("healthContent", "getHealthContent", "setHealthContent", Boolean.class);
    public static final SCRATCHModelProperty<NewslettersLanguageInput> language = new SCRATCHModelProperty("language", "getLanguage", "setLanguage", NewslettersLanguageInput.class);
    public static final SCRATCHModelProperty<Boolean> offersAndPromotions = new SCRATCHModelProperty("offersAndPromotions", "getOffersAndPromotions", "setOffersAndPromotions", Boolean.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] {
        healthContent,
        language,
        offersAndPromotions,
        }));

    public NewslettersPreferencesInputMeta(NewslettersPreferencesInputImpl instance, boolean autoApplyDefaults, boolean freezeObject) {
        super(instance, autoApplyDefaults, freezeObject, propertyFields);
    }
}
