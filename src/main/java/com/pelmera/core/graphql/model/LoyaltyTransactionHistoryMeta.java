/*
 * Describes the single entries property of LoyaltyTransactionHistoryImpl for the SCRATCH model
 * layer and passes that one-item list to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyTransactionHistoryMeta extends SCRATCHBaseModelMeta<LoyaltyTransactionHistoryImpl> {
    /**
     * Uses the raw List.class because a class literal cannot carry the element type.
     */
    public static final SCRATCHModelProperty<List<LoyaltyTransaction>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        entries
    ));

    public LoyaltyTransactionHistoryMeta(LoyaltyTransactionHistoryImpl owner, boolean owned, boolean identifiable) {
        super(owner, owned, identifiable, propertyFields);
    }
}
