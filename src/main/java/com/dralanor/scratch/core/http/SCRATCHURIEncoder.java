package com.dralanor.scratch.core.http;

import com.dralanor.scratch.old.http.URIEncoder;

/**
 * Percent-encodes the UTF-8 bytes of a value for one URI component.
 */
public final class SCRATCHURIEncoder {

    private SCRATCHURIEncoder() {
    }

    public static String encode(String value, SCRATCHUriComponent uriComponent) {
        // Converted by name: each SCRATCHUriComponent constant needs a URIEncoder.Type of the same
        // name, or valueOf throws IllegalArgumentException.
        return URIEncoder.encode(value, URIEncoder.Type.valueOf(uriComponent.name()));
    }
}
