/*
 * Describes the four LoyaltyCardImpl properties to the base model meta class. Each descriptor
 * pairs a property name with its getter and setter names and its value type. propertyFields
 * collects them in a read-only list, in the same order that equals uses, and the constructor
 * passes that list to the base with the source and the two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyCardMeta extends SCRATCHBaseModelMeta<LoyaltyCardImpl> {

    /**
     * Getter and setter names are given as text, so renaming one in LoyaltyCardImpl means changing
     * the matching string here.
     */
    public final static SCRATCHModelProperty<String> cardNumber = new SCRATCHModelProperty<>("cardNumber", "getCardNumber", "setCardNumber", String.class);
    
    public final static SCRATCHModelProperty<Double> cashValue = new SCRATCHModelProperty<>("cashValue", "getCashValue", "setCashValue", Double.class);
    
    public final static SCRATCHModelProperty<Integer> points = new SCRATCHModelProperty<>("points", "getPoints", "setPoints", Integer.class);
    
    public final static SCRATCHModelProperty<Integer> status = new SCRATCHModelProperty<>("status", "getStatus", "setStatus", Integer.class);
    
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(cardNumber, cashValue, points, status));

    public LoyaltyCardMeta(LoyaltyCardImpl source, boolean ignoreNullValues, boolean ignoreUnsupportedSubProperties) {
        super(source, ignoreNullValues, ignoreUnsupportedSubProperties, propertyFields);
    }
}
