/*
 * Stateless filter, exposed as one shared instance, that passes state data when the data itself
 * reports success.
 */
package com.dralanor.scratch.core.filter;

import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHStateDataIsSuccessFilter implements SCRATCHFilter<SCRATCHStateData> {
    /**
     * The filter keeps no state, so every caller can use this one instance.
     */
    private static final SCRATCHFilter<SCRATCHStateData> sharedInstance = new SCRATCHStateDataIsSuccessFilter();

    private SCRATCHStateDataIsSuccessFilter() {
    }

    public static SCRATCHFilter<SCRATCHStateData> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(final SCRATCHStateData value) {
        // The result comes directly from the state data's isSuccess; the value must be non-null.
        return value.isSuccess();
    }
}
