/*
 * Builds a form-urlencoded body from a map: urlEncode joins key=value pairs, passing each key and
 * value through encode. Pairs follow the map's iteration order.
 */
package com.pelmera.core.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class EncodingUtils {

    private EncodingUtils() {
    }

    /**
     * "key=value&key2=value2", each part UTF-8 URL-encoded; a null value is sent empty.
     */
    public static String urlEncode(Map<String, String> parameters) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            // A '&' goes before every pair but the first; an empty map gives an empty string.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    private static String encode(String value) {
        try {
            return value != null ? URLEncoder.encode(value, "UTF-8") : "";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
