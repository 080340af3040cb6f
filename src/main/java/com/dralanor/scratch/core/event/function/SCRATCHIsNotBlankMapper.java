/*
 * Stateless function that maps a string to SCRATCHStringUtils.isNotBlank, the counterpart of the
 * blank mapper.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHFunction;

import javax.annotation.Nonnull;

final class SCRATCHIsNotBlankMapper implements SCRATCHFunction<String, Boolean> {
    /**
     * One shared instance is enough since apply holds no state, so callers obtain it through
     * sharedInstance.
     */
    private static final SCRATCHFunction<String, Boolean> sharedInstance = new SCRATCHIsNotBlankMapper();

    private SCRATCHIsNotBlankMapper() {
    }

    @Nonnull
    public static SCRATCHFunction<String, Boolean> sharedInstance() {
        return sharedInstance;
    }

    @Override
    @Nonnull
    public Boolean apply(String value) {

        return SCRATCHStringUtils.isNotBlank(value);
    }
}
