/*
 * Stateless filter, exposed as one shared instance, that passes a string when the shared string
 * utility judges it blank; instances are obtained only through the static accessor.
 */
package com.dralanor.scratch.core.filter;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHIsBlankFilter implements SCRATCHFilter<String> {
    private static final SCRATCHFilter<String> sharedInstance = new SCRATCHIsBlankFilter();

    private SCRATCHIsBlankFilter() {
    }

    public static SCRATCHFilter<String> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public boolean passesFilter(final String value) {
        // Which strings count as blank is decided entirely by the string utility.
        return SCRATCHStringUtils.isBlank(value);
    }
}
