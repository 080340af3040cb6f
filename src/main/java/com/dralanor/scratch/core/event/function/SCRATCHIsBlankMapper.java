/*
 * Stateless function that maps a string to SCRATCHStringUtils.isBlank, exposed as one shared
 * instance.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHFunction;

import javax.annotation.Nonnull;

final class SCRATCHIsBlankMapper implements SCRATCHFunction<String, Boolean> {
    /**
     * A single instance is enough because apply keeps no state, so callers reuse it instead of
     * constructing new ones.
     */
    private static final SCRATCHFunction<String, Boolean> sharedInstance = new SCRATCHIsBlankMapper();

    private SCRATCHIsBlankMapper() {
    }

    @Nonnull
    public static SCRATCHFunction<String, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public Boolean apply(String value) {

        return SCRATCHStringUtils.isBlank(value);
    }
}
