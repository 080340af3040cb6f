/*
 * Describes the eight LoyaltyTransaction properties to the SCRATCH model framework. Each static
 * SCRATCHModelProperty pairs a property name with its getter name, setter name and value type.
 * propertyFields gathers them into one list that is passed to the SCRATCHBaseModelMeta
 * constructor.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyTransactionMeta extends SCRATCHBaseModelMeta<LoyaltyTransactionImpl> {
    /**
     * The getter and setter names are plain strings matching LoyaltyTransactionImpl's methods, so
     * renaming one of those methods means changing the string here as well.
     */
    public final static SCRATCHModelProperty<Integer> basePointAmount = new SCRATCHModelProperty<Integer>("basePointAmount", "getBasePointAmount", "setBasePointAmount", Integer.class);
    public final static SCRATCHModelProperty<String> date = new SCRATCHModelProperty<String>("date", "getDate", "setDate", String.class);
    public final static SCRATCHModelProperty<String> merchantName = new SCRATCHModelProperty<String>("merchantName", "getMerchantName", "setMerchantName", String.class);
    public final static SCRATCHModelProperty<Integer> pointsAmount = new SCRATCHModelProperty<Integer>("pointsAmount", "getPointsAmount", "setPointsAmount", Integer.class);
    public final static SCRATCHModelProperty<Integer> promoPointAmount = new SCRATCHModelProperty<Integer>("promoPointAmount", "getPromoPointAmount", "setPromoPointAmount", Integer.class);
    public final static SCRATCHModelProperty<Integer> total = new SCRATCHModelProperty<Integer>("total", "getTotal", "setTotal", Integer.class);
    public final static SCRATCHModelProperty<String> transactionId = new SCRATCHModelProperty<String>("transactionId", "getTransactionId", "setTransactionId", String.class);
    public final static SCRATCHModelProperty<LoyaltyTransactionType> transactionType = new SCRATCHModelProperty<LoyaltyTransactionType>("transactionType", "getTransactionType", "setTransactionType", LoyaltyTransactionType.class);

    /**
     * Follows the field order of LoyaltyTransactionImpl; wrapping with unmodifiableList stops
     * callers from altering this shared static list.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            basePointAmount,
            date,
            merchantName,
            pointsAmount,
            promoPointAmount,
            total,
            transactionId,
            transactionType
    ));

    /**
     * framework and codegen go straight to the superclass along with the static property list.
     */
    public LoyaltyTransactionMeta(LoyaltyTransactionImpl object, boolean framework, boolean codegen) {
        super(object, framework, codegen, propertyFields);
    }
}
