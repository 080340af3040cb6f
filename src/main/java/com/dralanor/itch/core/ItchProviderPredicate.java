package com.dralanor.itch.core;

import com.dralanor.itch.core.qualifier.ItchQualifierValues;

/**
 * Decides whether a registered provider may answer a lookup made with the given qualifier values.
 */
public interface ItchProviderPredicate {
    /**
     * The scope is passed in so a predicate can look at it too.
     */
    boolean test(ItchScope scope, ItchProviderHolder providerHolder, ItchQualifierValues qualifierValues);
}
