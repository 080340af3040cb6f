/*
 * Describes the three LoyaltyDealGroupImpl properties to the base model meta class, each by name,
 * getter and setter names, and type. It passes them to the base constructor as a read-only list in
 * equals order, together with the source and the two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyDealGroupMeta extends SCRATCHBaseModelMeta<LoyaltyDealGroupImpl> {

    /**
     * The type is given as raw List.class because generic arguments are erased at runtime, so the
     * element type is not recorded here.
     */
    public final static SCRATCHModelProperty<List<LoyaltyDeal>> deals = new SCRATCHModelProperty<>("deals", "getDeals", "setDeals", List.class);
    
    public final static SCRATCHModelProperty<String> groupId = new SCRATCHModelProperty<>("groupId", "getGroupId", "setGroupId", String.class);
    
    public final static SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "getTitle", "setTitle", String.class);
    
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(deals, groupId, title));

    public LoyaltyDealGroupMeta(LoyaltyDealGroupImpl source, boolean ignoreNullValues, boolean ignoreUnsupportedSubProperties) {
        super(source, ignoreNullValues, ignoreUnsupportedSubProperties, propertyFields);
    }
}
