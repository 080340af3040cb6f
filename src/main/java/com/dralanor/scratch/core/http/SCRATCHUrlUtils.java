/*
 * Static URL helpers: a prefix test that sorts URLs into absolute or relative, and a builder that
 * turns a parameter map into an encoded query string. getEscapedQueryString encodes each key and
 * value and expands collection values into repeated "key[]" entries. It can sort the entries by
 * key first; otherwise they follow the map's own iteration order.
 */
package com.dralanor.scratch.core.http;

import com.google.j2objc.annotations.ObjectiveCName;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class SCRATCHUrlUtils {

    private SCRATCHUrlUtils() {
    }

    @ObjectiveCName("isAbsoluteUrl:")
    public static boolean isAbsoluteUrl(String url) {
        return hasHttpProtocol(url);
    }

    @ObjectiveCName("isRelativeUrl:")
    public static boolean isRelativeUrl(String url) {
        return !isAbsoluteUrl(url);
    }

    @ObjectiveCName("hasHttpProtocol:")
    private static boolean hasHttpProtocol(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    @ObjectiveCName("escapeQueryStringParameters:")
    public static String getEscapedQueryString(Map<String, Object> parameters) {
        return getEscapedQueryString(parameters.entrySet());
    }

    @ObjectiveCName("escapeQueryStringParameters:sorted:")
    public static String getEscapedQueryString(Map<String, Object> parameters, boolean needSorting) {
        Collection<Map.Entry<String, Object>> parametersCollection = parameters.entrySet();
        return getEscapedQueryString(needSorting ? getSortedParameters(parametersCollection) : parametersCollection);
    }

    /**
     * Example: a=[1,2], b=null, c=[] gives "a[]=1&a[]=2&b". An empty collection is skipped
     * entirely and a null value leaves a bare key; an empty map returns "" at once.
     */
    private static String getEscapedQueryString(Collection<Map.Entry<String, Object>> parameters) {
        if (parameters.isEmpty()) {
            return "";
        }

        final StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, Object> parameter : parameters) {
            String key = SCRATCHURIEncoder.encode(parameter.getKey(), SCRATCHUriComponent.QUERY_PARAM);
            Object value = parameter.getValue();

            if (value instanceof Collection) {
                if (((Collection) value).isEmpty()) {
                    continue;
                }
                // The "[]" suffix is added after encoding, so it reaches the output as written.
                String arrayKey = key + "[]";
                for (Object subValue : (Collection) value) {
                    sb.append(arrayKey);
                    if (subValue != null) {
                        sb.append("=").append(SCRATCHURIEncoder.encode(subValue.toString(), SCRATCHUriComponent.QUERY_PARAM));
                    }
                    sb.append("&");
                }
                // Removes the "&" after the last element, so the shared "&" below leaves exactly
                // one separator.
                sb.deleteCharAt(sb.length() - 1);
            } else {
                sb.append(key);

                if (value != null) {
                    sb.append("=").append(SCRATCHURIEncoder.encode(value.toString(), SCRATCHUriComponent.QUERY_PARAM));
                }
            }

            sb.append("&");
        }
        // Guards the case where every entry was an empty collection and nothing was written.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    private static List<Map.Entry<String, Object>> getSortedParameters(Collection<Map.Entry<String, Object>> parameters) {
        // Sorting a copy leaves the caller's map untouched; keys compare in String natural order,
        // so "B" sorts before "a".
        List<Map.Entry<String, Object>> parametersList = new LinkedList<>(parameters);

        /**
         * Sorting the entries based on their key
         */
        Collections.sort(parametersList, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(final Map.Entry<String, Object> o1, final Map.Entry<String, Object> o2) {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });

        return parametersList;
    }
}
