/*
 * Stateless filter, exposed as one shared instance, that passes state data only when it is not
 * pending, negating the data's own flag.
 */
package com.dralanor.scratch.core.filter;

import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHStateDataIsNotPendingFilter implements SCRATCHFilter<SCRATCHStateData> {
    /**
     * The filter keeps no state, so every caller can use this one instance.
     */
    private static final SCRATCHFilter<SCRATCHStateData> sharedInstance = new SCRATCHStateDataIsNotPendingFilter();

    private SCRATCHStateDataIsNotPendingFilter() {
    }

    public static SCRATCHFilter<SCRATCHStateData> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(final SCRATCHStateData value) {
        // Pending data fails and any other data passes; the value must be non-null because
        // isPending is called on it directly.
        return !value.isPending();
    }
}
