/*
 * Static helpers that treat a null collection or list as empty, so callers can skip their own null
 * checks.
 */
package com.dralanor.scratch.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SCRATCHCollectionUtils {

    private SCRATCHCollectionUtils() {}

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    public static int safeItemCount(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static <T> List<T> nullSafe(List<T> list) {
        // For null, returns the shared immutable empty list, so callers must not add to the
        // result.
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static <T> List<T> nullSafeList(List<T> list) {
        return nullSafe(list);
    }

    /**
     * Adds the elements when there are any; a null source leaves the destination unchanged.
     */
    public static <T> void safeAddAll(Collection<T> destination, Collection<? extends T> source) {
        // A null destination fails only when the source is not null.
        if (source != null) {
            destination.addAll(source);
        }
    }

    /**
     * Unlike firstOrNull, this throws: IndexOutOfBoundsException for an empty list and
     * NullPointerException for a null one.
     */
    public static <T> T first(List<T> list) {
        return list.get(0);
    }

    public static <T> T firstOrNull(List<T> list) {
        return isNullOrEmpty(list) ? null : list.get(0);
    }
}
