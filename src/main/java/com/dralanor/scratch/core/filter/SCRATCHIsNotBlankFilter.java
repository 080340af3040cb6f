/*
 * Stateless filter, exposed as one shared instance, that passes a string when the shared string
 * utility judges it not blank, mirroring the blank filter.
 */
package com.dralanor.scratch.core.filter;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsNotBlankFilter implements SCRATCHFilter<String> {
    private static final SCRATCHFilter<String> sharedInstance = new SCRATCHIsNotBlankFilter();

    private SCRATCHIsNotBlankFilter() {
    }

    public static SCRATCHFilter<String> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(final String value) {
        // Which strings count as not blank is decided entirely by the string utility.
        return SCRATCHStringUtils.isNotBlank(value);
    }
}
