/*
 * Stateless filter, exposed as one shared instance, that passes a Boolean only when it is true.
 */
package com.dralanor.scratch.core.filter;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsTrueFilter implements SCRATCHFilter<Boolean> {
    private static final SCRATCHFilter<Boolean> sharedInstance = new SCRATCHIsTrueFilter();

    private SCRATCHIsTrueFilter() {
    }

    public static SCRATCHFilter<Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(final Boolean value) {
        // The null check runs before unboxing, so null yields false instead of throwing; TRUE
        // yields true and FALSE yields false.
        return value != null && value;
    }
}
