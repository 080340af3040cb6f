/*
 * Describes the three properties of AnonymousNewslettersPreferencesImpl by name, getter name,
 * setter name and value type. It passes that fixed list, along with an instance and its strict and
 * copyValue flags, to SCRATCHBaseModelMeta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnonymousNewslettersPreferencesMeta extends SCRATCHBaseModelMeta<AnonymousNewslettersPreferencesImpl>
{
    /**
     * The getter and setter are named by string, which the compiler does not check. These strings
     * must stay in step with the method names in AnonymousNewslettersPreferencesImpl.
     */
    public static final SCRATCHModelProperty<Boolean> healthContent = new SCRATCHModelProperty("healthContent", "getHealthContent", "setHealthContent", Boolean.class);
    public static final SCRATCHModelProperty<NewslettersLanguage> language = new SCRATCHModelProperty("language", "getLanguage", "setLanguage", NewslettersLanguage.class);
    public static final SCRATCHModelProperty<Boolean> offersAndPromotions = new SCRATCHModelProperty("offersAndPromotions", "getOffersAndPromotions", "setOffersAndPromotions", Boolean.class);

    /**
     * The list follows the order of the interface's getters and cannot be modified.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(healthContent, language, offersAndPromotions));

    public AnonymousNewslettersPreferencesMeta(AnonymousNewslettersPreferencesImpl instance, boolean strict, boolean copyValue) {
        super(instance, strict, copyValue, propertyFields);
    }
}
