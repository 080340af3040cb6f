/*
 * Describes the two LoyaltyCardCreationResult properties to the SCRATCH model-meta base class:
 * cardNumber as a String and result as a Boolean, each with its getter and setter names. Every
 * meta instance hands the same unmodifiable property list to the base constructor.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyCardCreationResultMeta extends SCRATCHBaseModelMeta<LoyaltyCardCreationResultImpl> {
    public static final SCRATCHModelProperty<String> cardNumber = new SCRATCHModelProperty<>("cardNumber", "getCardNumber", "setCardNumber", String.class);
    public static final SCRATCHModelProperty<Boolean> result = new SCRATCHModelProperty<>("result", "getResult", "setResult", Boolean.class);

    /**
     * The order is cardNumber then result. The list is built once in a static field and shared by
     * every instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            cardNumber, result));

    /**
     * Per-instance values are only the model reference and the mutable and persistable flags.
     */
    public LoyaltyCardCreationResultMeta(LoyaltyCardCreationResultImpl modelRef, boolean isMutable, boolean isPersistable) {
        super(modelRef, isMutable, isPersistable, propertyFields);
    }
}
