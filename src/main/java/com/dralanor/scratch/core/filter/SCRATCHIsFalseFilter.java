/*
 * Stateless filter, exposed as one shared instance, that passes a Boolean only when it is false.
 */
package com.dralanor.scratch.core.filter;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsFalseFilter implements SCRATCHFilter<Boolean> {
    private static final SCRATCHFilter<Boolean> sharedInstance = new SCRATCHIsFalseFilter();

    private SCRATCHIsFalseFilter() {
    }

    public static SCRATCHFilter<Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(final Boolean value) {
        // The null check runs before unboxing, so null yields false instead of throwing; FALSE
        // yields true and TRUE yields false.
        return value != null && !value;
    }
}
