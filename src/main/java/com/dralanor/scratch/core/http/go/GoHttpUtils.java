/*
 * Static helpers for header maps. One maps lowercased names back to their original spelling, for
 * case-insensitive lookup. The other flattens multi-valued headers into one string per name.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoHttpUtils {

    private GoHttpUtils() {
    }

    /**
     * When two names differ only in case, the later one iterated overwrites the earlier. A null
     * name stays a null key.
     */
    public static Map<String, String> getLowercaseKeyMap(Set<String> originList) {
        Map<String, String> result = new HashMap<String, String>();
        for (String origin : originList) {
            result.put(origin == null ? null : origin.toLowerCase(), origin);
        }
        return result;
    }

    /**
     * e.g. Accept mapped to [a, b] becomes Accept mapped to "a, b". Each value list goes through
     * nullSafe before joining.
     */
    public static Map<String, String> convertHeaders(Map<String, List<String>> headers) {
        Map<String, String> result = new HashMap<String, String>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            result.put(entry.getKey(), SCRATCHStringUtils.join(SCRATCHCollectionUtils.nullSafe(entry.getValue()), ", "));
        }
        return result;
    }

}
