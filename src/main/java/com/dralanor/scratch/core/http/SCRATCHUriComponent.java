package com.dralanor.scratch.core.http;

/**
 * The part of a URI a value is encoded for; each keeps the characters that part allows.
 */
public enum SCRATCHUriComponent {
    /**
     * Names must match URIEncoder.Type constants; SCRATCHURIEncoder maps them by name.
     */
    PATH_SEGMENT,
    QUERY,
    QUERY_PARAM
}
