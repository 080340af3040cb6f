package com.dralanor.scratch.core;

import com.google.common.base.Joiner;

/**
 * Joins values with a separator, through Guava's Joiner.
 */
public final class SCRATCHJoiner {

    private SCRATCHJoiner() {}

    public static Joiner on(String separator) {
        // Guava's Joiner throws on null elements unless skipNulls or useForNull is set.
        return Joiner.on(separator);
    }
}
