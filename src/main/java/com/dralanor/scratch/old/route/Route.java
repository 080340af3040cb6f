/*
 * Represents a navigation address as a scheme, an ordered list of path segments and a map of query
 * parameters, and turns it back into a string. The String and URI constructors fill all three
 * through initializeWithUri, with the URI host as the first segment. The list-and-map constructor
 * copies its arguments and leaves the scheme null. getPathSegments and getParams return the live
 * fields, so edits made through them change the route itself.
 */
package com.dralanor.scratch.old.route;

import com.dralanor.scratch.old.Joiner;
import com.dralanor.scratch.old.StringUtils;
import com.dralanor.scratch.old.http.URIDecoder;
import com.dralanor.scratch.old.http.URIEncoder;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Route implements Serializable {
    private final List<String> pathSegments = new ArrayList<>();
    private final Map<String, String> params = new HashMap<>();
    private String scheme;

    public Route() {
    }

    public Route(String uri) {
        this(URI.create(uri));
    }

    public Route(URI uri) {
        initializeWithUri(uri);
    }

    public Route(List<String> pathSegments, Map<String, String> params) {
        this.pathSegments.addAll(pathSegments);
        this.params.putAll(params);
    }

    private void initializeWithUri(URI uri) {
        scheme = uri.getScheme();

        if (uri.getHost() != null) {
            pathSegments.add(uri.getHost());
        }
        String path = uri.getPath();
        if (path != null) {
            // Dropping the leading slash keeps split from giving an empty first segment: "/a/b"
            // becomes "a/b" and then ["a", "b"]. split drops trailing empty strings, while an
            // empty path adds one empty segment.
            path = path.startsWith("/") ? path.replaceFirst("/", "") : path;
            pathSegments.addAll(Arrays.asList(path.split("/")));
        }
        // The query is read again from the full URI text, so the values reach URIDecoder in their
        // raw form.
        params.putAll(getQueryParams(uri.toString()));
    }

    public String getPersistableString() {
        List<String> encodedSegments = new ArrayList<>();
        for (String segment : pathSegments) {
            encodedSegments.add(encodePathSegment(segment));
        }
        String path = Joiner.on("/").join(encodedSegments);
        Map<String, String> encodedParams = getEscapedParams();
        String query = Joiner.on("&")
                            .withKeyValueSeparator("=")
                            .join(encodedParams);
        String beginning = hasScheme() ? scheme + "://" : "";

        return beginning + path + (StringUtils.isNullOrEmpty(query) ? "" : "?" + query);
    }

    private static String encodePathSegment(String segment) {
        try {
            // URLEncoder uses form encoding and writes a space as "+". A literal "+" has already
            // become "%2B", so the replace only turns spaces into "%20": "a b" gives "a%20b".
            return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, String> getEscapedParams() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = URIEncoder.encode(entry.getValue(), URIEncoder.Type.QUERY_PARAM);
            result.put(entry.getKey(), value);
        }

        return result;
    }

    public String getScheme() {
        return scheme;
    }

    public boolean hasScheme() {
        return !StringUtils.isNullOrEmpty(scheme);
    }

    /**
     * Copies the segments from startIndex on, along with the parameters. An index at or past the
     * end gives no segments, and a negative one makes subList throw.
     */
    public Route getSubRoute(int startIndex) {
        List<String> pathSegements = startIndex < this.pathSegments.size()
                ? this.pathSegments.subList(startIndex, this.pathSegments.size())
                : new ArrayList<String>();
        return new Route(pathSegements, params);
    }

    public List<String> getPathSegments() {
        return pathSegments;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getParam(String name) {
        return params.get(name);
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    /**
     * Only the first segment is compared, and an empty route matches any path.
     */
    public boolean startsWith(String path) {
        return pathSegments.isEmpty() || pathSegments.get(0).equals(path);
    }

    /**
     * Returns the segment right after the first one equal to pathSegment, e.g. "42" for "user" in
     * ["user", "42"]. Returns null when the name is absent or is the last segment.
     */
    public String getPathSegment(String pathSegment) {
        boolean isNextSegmentTheRealOne = false;
        for (String currentSegment : pathSegments) {
            if (isNextSegmentTheRealOne) {
                return currentSegment;
            }

            isNextSegmentTheRealOne = pathSegment.equals(currentSegment);
        }

        return null;
    }

    public String getFirstSegment() {
        return pathSegments.isEmpty() ? null : pathSegments.get(0);
    }

    public static Map<String, String> getQueryParams(String uri) {
        Map<String, String> parameters = new HashMap<>();
        // Only the text between the first and second "?" is parsed; a value holding "=" is kept
        // whole.
        String[] splitUri = uri.split("\\?");
        if (splitUri.length > 1) {
            String[] params = splitUri[1].split("&");
            for (String param : params) {
                String[] parts = param.split("=", 2);
                String paramValueName = parts[0];
                // A bare name such as "flag" maps to the decoded empty string, and a repeated name
                // keeps its last value.
                String paramValue = parts.length > 1 ? parts[1] : "";
                String decodedParamValue = new URIDecoder().decode(paramValue);
                parameters.put(paramValueName, decodedParamValue);
            }
        }

        return parameters;
    }

    @Override
    public String toString() {
        return "Route{pathSegments=" + pathSegments + ", params=" + params + '}';
    }

    public void addPathSegment(String segment) {
        pathSegments.add(segment);
    }
}
