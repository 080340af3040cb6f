/*
 * Parses a URI string into scheme, host, port, path, query and fragment, and writes those parts
 * back out with the path re-encoded one segment at a time. createFromString splits on "://", then
 * on the earliest "/", "?" or "#", then on ":" between host and port. It then cuts the fragment
 * and the query off the path, decodes the path and turns empty parts into null. The constructor
 * keeps the parts as given but rejects a path without a leading "/" whenever a scheme, host or
 * port is present. toString joins the parts again, leaving out null parts and an empty query or
 * fragment.
 */
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.SCRATCHStringUtils;

public class SCRATCHUri {
    private static final String SCHEME_SEPARATOR = "://";
    private static final String PORT_SEPARATOR = ":";
    private static final String HOST_SEPARATOR = "/";
    private static final String QUERY_SEPARATOR = "?";
    private static final String FRAGMENT_SEPARATOR = "#";

    private static final String PATH_DELIMITER = "/";

    private String scheme;

    private String host;

    private String port;

    private String path;

    private String query;

    private String fragment;

    public SCRATCHUri(String scheme, String host, String port, String path, String queryParam, String fragment) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = queryParam;
        this.fragment = fragment;

        // toString appends the path right after the host or port, so only an absolute path keeps
        // the two apart; a URI made of a path alone may be relative.
        if (scheme != null || host != null || port != null) {
            if (path != null && !path.startsWith(PATH_DELIMITER)) {
                throw new IllegalUrlException("Relative path are illegal when using scheme, host or port");
            }
        }
    }

    public static SCRATCHUri createFromString(String string) {
        int schemeEndIndex = string.indexOf(SCHEME_SEPARATOR);
        String scheme = null;
        String host = null;
        String port = null;
        String hostWithPort = null;
        String path = string;
        String queryParam = null;
        String fragment = null;

        if (schemeEndIndex >= 0) {
            String possibleScheme = string.substring(0, schemeEndIndex);

            if (!possibleScheme.contains(QUERY_SEPARATOR)) {
                scheme = possibleScheme;
                String secondPart = string.substring(possibleScheme.length() + SCHEME_SEPARATOR.length());
                int portEndIndex = secondPart.indexOf(HOST_SEPARATOR);
                // The host ends at the earliest "/", "?" or "#". So "h?q" yields host "h" and path
                // "?q", which the later steps reduce to an empty path and query "q".
                for (String separator : new String[]{QUERY_SEPARATOR, FRAGMENT_SEPARATOR}) {
                    int separatorIndex = secondPart.indexOf(separator);
                    if (separatorIndex >= 0 && (portEndIndex < 0 || separatorIndex < portEndIndex)) {
                        portEndIndex = separatorIndex;
                    }
                }

                if (portEndIndex >= 0) {
                    hostWithPort = secondPart.substring(0, portEndIndex);
                    path = secondPart.substring(portEndIndex);
                } else {
                    hostWithPort = secondPart;
                    path = null;
                }

                // Only the first ":" splits host from port, and all text after it becomes the
                // port, unchecked.
                int portSeparatorIndex = hostWithPort.indexOf(PORT_SEPARATOR);
                if (portSeparatorIndex >= 0) {
                    port = hostWithPort.substring(portSeparatorIndex + PORT_SEPARATOR.length());
                    host = hostWithPort.substring(0, portSeparatorIndex);
                } else {
                    host = hostWithPort;
                }
            }
        }

        if (path != null) { // Scheme could have no absolute URI and the string path could be the url
            // The fragment is cut first, so a "?" after "#" stays in the fragment: "/p#a?b" gives
            // fragment "a?b" and no query.
            int fragmentSeparatorIndex = path.indexOf(FRAGMENT_SEPARATOR);

            if (fragmentSeparatorIndex >= 0) {
                fragment = path.substring(fragmentSeparatorIndex + FRAGMENT_SEPARATOR.length());
                path = path.substring(0, fragmentSeparatorIndex);
            }
            int queryStartIndex = path.indexOf(QUERY_SEPARATOR);
            if (queryStartIndex >= 0) {
                queryParam = path.substring(queryStartIndex + QUERY_SEPARATOR.length());
                path = path.substring(0, queryStartIndex);
            }
        }

        // Only the path is decoded; the query and fragment keep their text as written.
        SCRATCHURIDecoder uriDecoder = new SCRATCHURIDecoder();
        path = uriDecoder.decode(path);

        // Empty pieces, such as the port in "h:/p", become null here, so a URI from this factory
        // holds null rather than an empty string.
        return new SCRATCHUri(nullIfEmpty(scheme), nullIfEmpty(host), nullIfEmpty(port), nullIfEmpty(path), nullIfEmpty(queryParam), nullIfEmpty(fragment));
    }

    private static String nullIfEmpty(String param) {
        return param == null || param.isEmpty() ? null : param;
    }

    public String scheme() {
        return scheme;
    }

    public String host() {
        return host;
    }

    public String port() {
        return port;
    }


    /**
     * @return The URI path. The returned value is decoded and unencoded
     */
    public String path() {
        return path;
    }

    public String query() {
        return query;
    }

    public String fragment() {
        return fragment;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (scheme != null) {
            append(stringBuilder, scheme);
            append(stringBuilder, SCHEME_SEPARATOR);
        }
        append(stringBuilder, host);

        if (port != null) {
            append(stringBuilder, PORT_SEPARATOR);
            append(stringBuilder, port);
        }

        // The stored path is decoded, so encodedPath encodes it again before output; a null path
        // appends nothing.
        append(stringBuilder, encodedPath());

        // Unlike scheme and port, the query and fragment are also left out when empty, so no lone
        // "?" or "#" is written.
        if (!SCRATCHStringUtils.isNullOrEmpty(query)) {
            append(stringBuilder, QUERY_SEPARATOR);
            append(stringBuilder, query);
        }

        if (!SCRATCHStringUtils.isNullOrEmpty(fragment)) {
            append(stringBuilder, FRAGMENT_SEPARATOR);
            append(stringBuilder, fragment);
        }

        return stringBuilder.toString();
    }

    private String encodedPath() {
        if (path == null) return null;

        StringBuilder uriEncodedPathBuilder = new StringBuilder();

        int i = 0;
        // String.split drops trailing empty strings, so "/a/" is written as "/a", while the
        // leading empty segment keeps the leading "/": "/a b/c" becomes "" + "/" + encoded "a b" +
        // "/" + "c".
        String[] splitPaths = path.split(PATH_DELIMITER);
        for (String splitPath : splitPaths) {
            if (i > 0) {
                uriEncodedPathBuilder.append(PATH_DELIMITER);
            }
            uriEncodedPathBuilder.append(SCRATCHURIEncoder.encode(splitPath, SCRATCHUriComponent.PATH_SEGMENT));
            i++;
        }


        return uriEncodedPathBuilder.toString();
    }

    private void append(StringBuilder sb, String value) {
        if (value != null) {
            sb.append(value);
        }
    }

    /**
     * Lets callers supply how a string becomes a SCRATCHUri, with the same signature as
     * createFromString.
     */
    public interface Factory {
        SCRATCHUri createFromString(String string);
    }

    /**
     * Unchecked, so callers of the constructor need not declare it.
     */
    public static class IllegalUrlException extends RuntimeException {
        public IllegalUrlException(String message) {
            super(message);
        }
    }
}
