/*
 * Describes the fourteen LoyaltyDealImpl properties for the SCRATCH model layer, each descriptor
 * pairing a key with the getter and setter names and the value type. propertyFields gathers them
 * in the same order as the fields, equals and the mapper. The constructor passes that list,
 * together with the wrapped object and its protected and mutable flags, to SCRATCHBaseModelMeta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyDealMeta extends SCRATCHBaseModelMeta<LoyaltyDealImpl>
{
    /**
     * Accessors are named by string, so renaming a getter or setter in LoyaltyDealImpl isn't
     * caught by the compiler, and these strings have to be edited to match by hand.
     */
    public static final SCRATCHModelProperty<String> additionnalInformation = new SCRATCHModelProperty<>("additionnalInformation", "getAdditionnalInformation", "setAdditionnalInformation", String.class);
    public static final SCRATCHModelProperty<String> color = new SCRATCHModelProperty<>("color", "getColor", "setColor", String.class);
    public static final SCRATCHModelProperty<String> dealId = new SCRATCHModelProperty<>("dealId", "getDealId", "setDealId", String.class);
    public static final SCRATCHModelProperty<String> endedAt = new SCRATCHModelProperty<>("endedAt", "getEndedAt", "setEndedAt", String.class);
    public static final SCRATCHModelProperty<String> highResolutionImageUrl = new SCRATCHModelProperty<>("highResolutionImageUrl", "getHighResolutionImageUrl", "setHighResolutionImageUrl", String.class);
    /**
     * The only descriptor typed Integer, matching the boxed language field.
     */
    public static final SCRATCHModelProperty<Integer> language = new SCRATCHModelProperty<>("language", "getLanguage", "setLanguage", Integer.class);
    public static final SCRATCHModelProperty<String> maximumPurchaseLimit = new SCRATCHModelProperty<>("maximumPurchaseLimit", "getMaximumPurchaseLimit", "setMaximumPurchaseLimit", String.class);
    public static final SCRATCHModelProperty<String> price = new SCRATCHModelProperty<>("price", "getPrice", "setPrice", String.class);
    public static final SCRATCHModelProperty<String> regularImageUrl = new SCRATCHModelProperty<>("regularImageUrl", "getRegularImageUrl", "setRegularImageUrl", String.class);
    public static final SCRATCHModelProperty<String> shortDescription = new SCRATCHModelProperty<>("shortDescription", "getShortDescription", "setShortDescription", String.class);
    public static final SCRATCHModelProperty<String> specialOfferText = new SCRATCHModelProperty<>("specialOfferText", "getSpecialOfferText", "setSpecialOfferText", String.class);
    public static final SCRATCHModelProperty<String> startedAt = new SCRATCHModelProperty<>("startedAt", "getStartedAt", "setStartedAt", String.class);
    public static final SCRATCHModelProperty<String> thumbnailUrl = new SCRATCHModelProperty<>("thumbnailUrl", "getThumbnailUrl", "setThumbnailUrl", String.class);
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "getTitle", "setTitle", String.class);
    /**
     * An unmodifiable list of all fourteen descriptors; a new property needs both a constant above
     * and an entry here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(additionnalInformation, color, dealId, endedAt, highResolutionImageUrl, language, maximumPurchaseLimit, price, regularImageUrl, shortDescription, specialOfferText, startedAt, thumbnailUrl, title));

    /**
     * Every instance passes the same static list; only the wrapped object and the two flags vary.
     */
    public LoyaltyDealMeta(final LoyaltyDealImpl impl, final boolean isProtected, final boolean isMutable)
    {
        super(impl, isProtected, isMutable, propertyFields);
    }
}
