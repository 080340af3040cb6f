/*
 * Describes the two LoyaltyCardAssociationInput properties to the SCRATCH model-meta base class,
 * each as a key with its getter name, setter name and String type. All meta instances pass the
 * same unmodifiable property list to the base constructor.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyCardAssociationInputMeta extends SCRATCHBaseModelMeta<LoyaltyCardAssociationInputImpl> {
    public static final SCRATCHModelProperty<String> cardNumber = new SCRATCHModelProperty<>("cardNumber", "getCardNumber", "setCardNumber", String.class);
    public static final SCRATCHModelProperty<String> phoneNumber = new SCRATCHModelProperty<>("phoneNumber", "getPhoneNumber", "setPhoneNumber", String.class);

    /**
     * The order is cardNumber then phoneNumber. The list is created once and shared by every
     * instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            cardNumber, phoneNumber));

    /**
     * Only the model reference and the two flags vary per instance; the property list is always
     * the static one.
     */
    public LoyaltyCardAssociationInputMeta(LoyaltyCardAssociationInputImpl modelRef, boolean isMutable, boolean isPersistable) {
        super(modelRef, isMutable, isPersistable, propertyFields);
    }
}
