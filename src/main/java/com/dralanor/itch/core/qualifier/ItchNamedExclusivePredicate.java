package com.dralanor.itch.core.qualifier;

import com.dralanor.itch.core.ItchProviderHolder;
import com.dralanor.itch.core.ItchProviderPredicate;
import com.dralanor.itch.core.ItchScope;

/**
 * Accepts a provider only when its ItchNamedExclusive name equals the requested one; no name on
 * either side counts as the same (null) name.
 */
public class ItchNamedExclusivePredicate implements ItchProviderPredicate {
    @Override
    public boolean test(ItchScope scope, ItchProviderHolder providerHolder, ItchQualifierValues qualifierValues) {
        // Both qualifier-values objects must be non-null. Only the names inside them may be null.
        Object registeredName = providerHolder.getQualifierValues().getValue(ItchNamedExclusive.class);
        Object requestedName = qualifierValues.getValue(ItchNamedExclusive.class);
        // A provider registered as "a" answers only "a", and an unnamed provider answers only
        // unnamed lookups.
        return registeredName == null ? requestedName == null : registeredName.equals(requestedName);
    }
}
