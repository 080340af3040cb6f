/*
 * Equality check where two nulls are equal and null never equals a non-null value.
 */
package com.dralanor.scratch.core;

public final class SCRATCHObjectUtils {

    private SCRATCHObjectUtils() {}

    public static boolean nullSafeObjectEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
