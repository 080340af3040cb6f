/*
 * Models a navigation route as an optional scheme, an ordered list of path segments and a map of
 * query parameters. A route can be parsed from a string or URI, assembled from lists or through
 * the Builder, or built up with addPathSegment and addParam. When parsing, the URI host becomes
 * the first segment. String input whose text shows no percent-escapes has its query values encoded
 * first, so URI.create accepts them. getPersistableString writes the route back as text with
 * encoded segments and values. equals and hashCode cover all three parts, while toString leaves
 * out the scheme.
 */
package com.dralanor.scratch.core.route;

import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.http.SCRATCHURIDecoder;
import com.dralanor.scratch.core.http.SCRATCHURIEncoder;
import com.dralanor.scratch.core.http.SCRATCHUriComponent;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SCRATCHRoute implements Serializable {
    @Nullable
    private String scheme;
    @Nonnull
    private final List<String> pathSegments = new ArrayList<String>();
    @Nonnull
    private final Map<String, String> params = new HashMap<String, String>();

    public SCRATCHRoute() {
    }

    /**
     * A null string leaves an empty route with a null scheme.
     */
    public SCRATCHRoute(final String url) {

        if (url == null) {
            return;
        }

        // Only raw text gets its query values escaped; for example, a value with a space would
        // otherwise make URI.create throw IllegalArgumentException.
        String uriString = !isEncoded(url) ? encodeQueryParams(url) : url;
        initializeWithUri(URI.create(uriString));
    }

    public SCRATCHRoute(URI uri) {
        initializeWithUri(uri);
    }

    /**
     * Copies the contents into this route's own collections, so later changes to the arguments do
     * not reach it.
     */
    public SCRATCHRoute(List<String> pathSegments, Map<String, String> params) {
        this.pathSegments.addAll(pathSegments);
        this.params.putAll(params);
    }

    private void initializeWithUri(URI uri) {
        this.scheme = uri.getScheme();

        if (uri.getHost() != null) {
            this.pathSegments.add(uri.getHost());
        }

        final String path = uri.getPath();
        if (path != null) {
            final String pathWithoutPrefixSlash = path.startsWith("/") ? path.replaceFirst("/", "") : path;
            this.pathSegments.addAll(Arrays.asList(pathWithoutPrefixSlash.split("/")));
        }

        // Parses the full string again, so values are decoded only when the URI text contains
        // escapes.
        this.params.putAll(getQueryParams(uri.toString()));
    }

    public String getPersistableString() {
        final List<String> encodedSegments = new ArrayList<>();
        for (final String pathSegment : this.pathSegments) {
            encodedSegments.add(encodePathSegment(pathSegment));
        }
        final String pathSegments = SCRATCHJoiner.on("/").join(encodedSegments);
        // Parameters come from a HashMap, so their order in the output is not fixed.
        final String queryString = paramsToString(getEscapedParams(this.params));
        final String schemeString = hasScheme() ? this.scheme + "://" : "";
        return String.format("%s%s%s", schemeString, pathSegments, !SCRATCHStringUtils.isNullOrEmpty(queryString) ? "?" + queryString : "");
    }

    private static String encodePathSegment(final String pathSegment) {
        try {
            // URLEncoder form-encodes spaces as "+", so they are turned into %20 for path use. A
            // literal plus sign was already escaped as %2B and is not touched by the replace.
            return URLEncoder.encode(pathSegment, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }

    private String paramsToString(final Map<String, String> params) {
        return SCRATCHJoiner.on("&").withKeyValueSeparator("=").join(params);
    }

    private static Map<String, String> getEscapedParams(final Map<String, String> params) {
        final Map<String, String> escapedParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Only values are encoded; keys are written as they are.
            final String paramValue = SCRATCHURIEncoder.encode(entry.getValue(), SCRATCHUriComponent.QUERY_PARAM);
            escapedParams.put(entry.getKey(), paramValue);
        }
        return escapedParams;
    }

    public String getScheme() {
        return scheme;
    }

    @SuppressWarnings("unused")
    public boolean hasScheme() {
        return !SCRATCHStringUtils.isNullOrEmpty(scheme);
    }

    /**
     * With segments [home, detail, 42] and fromIndex 1 the result is [detail, 42]; an index at or
     * past the end gives an empty route. The params are copied and the scheme is not carried over;
     * a negative index makes subList throw.
     */
    public SCRATCHRoute getSubRoute(final int fromIndex) {
        final List<String> subSegments;
        if (fromIndex < pathSegments.size()) {
            subSegments = pathSegments.subList(fromIndex, pathSegments.size());
        } else {
            subSegments = new ArrayList<>();
        }
        return new SCRATCHRoute(subSegments, params);
    }

    /**
     * Returns the live list, so changes made through it alter this route and its equality.
     */
    public List<String> getPathSegments() {
        return pathSegments;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getParam(final String queryParam) {
        return params.get(queryParam);
    }

    public void addParam(String paramName, String paramValue) {
        params.put(paramName, paramValue);
    }

    @SuppressWarnings("unused")
    public boolean startsWith(String route) {
        // An empty route matches any argument.
        return pathSegments.isEmpty() || pathSegments.get(0).equals(route);
    }

    @SuppressWarnings("unused")
    public String getPathSegment(final String targetSegment) {
        // Returns the segment right after the first match: for [home, detail, 42], "detail" gives
        // "42". The result is null when there is no match or the match is the last segment.
        boolean isNextSegment = false;
        for (String pathSegment : pathSegments) {
            if (isNextSegment) {
                return pathSegment;
            }

            if (targetSegment.equals(pathSegment)) {
                isNextSegment = true;
            }
        }
        return null;
    }

    public String getFirstSegment() {
        return pathSegments.isEmpty() ? null : pathSegments.get(0);
    }

    public static Map<String, String> getQueryParams(final String url) {
        // Decided once for the whole string, so either every value is decoded or none is.
        boolean isEncoded = isEncoded(url);
        final Map<String, String> params = new HashMap<>();
        // Only the text between the first and the second "?" is read as the query.
        final String[] queryParts = url.split("\\?");

        if (queryParts.length > 1) {
            final String[] paramsGroup = queryParts[1].split("&");
            for (final String param : paramsGroup) {
                // Splits on the first "=" only, so a value holding "=" is kept whole; a param with
                // no "=" maps to "".
                final String[] paramSegment = param.split("=", 2);
                final String paramName = paramSegment[0];
                String paramValue = paramSegment.length > 1 ? paramSegment[1] : "";
                if (isEncoded) {
                    paramValue = new SCRATCHURIDecoder().decode(paramValue);
                }
                params.put(paramName, paramValue);
            }
        }
        return params;
    }

    @Override
    public String toString() {
        return "Route{" +
                "pathSegments=" + pathSegments +
                ", params=" + params +
                '}';
    }

    public void addPathSegment(String pathSegment) {
        pathSegments.add(pathSegment);
    }

    /**
     * Encodes queryParams from fullUrl into a fully valid URL.
     */
    @Nonnull
    private String encodeQueryParams(@Nonnull final String fullUrl) {
        // A string with no "?" is returned unchanged.
        if (!fullUrl.contains("?")) {
            return fullUrl;
        } else {
            String urlWithoutParams = fullUrl.substring(0, fullUrl.indexOf("?"));
            return urlWithoutParams + "?" + paramsToString(getEscapedParams(getQueryParams(fullUrl)));
        }
    }

    private static boolean isEncoded(final String text) {
        if (!SCRATCHStringUtils.isNullOrEmpty(text)) {
            final String decodedUrl = new SCRATCHURIDecoder().decode(text);
            // An escape sequence shortens the text when decoded: "a%20b" (5 characters) becomes "a
            // b" (3 characters). A null decode result counts as not encoded.
            return decodedUrl != null && decodedUrl.length() != text.length();
        }
        return false;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SCRATCHRoute route = (SCRATCHRoute) o;
        // The scheme takes part in equality even though toString does not show it.
        return Objects.equals(scheme, route.scheme) &&
                pathSegments.equals(route.pathSegments) &&
                params.equals(route.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, pathSegments, params);
    }

    /**
     * Builds routes without a scheme; build copies the collections, so the builder can keep being
     * used afterwards.
     */
    public static class Builder {
        private List<String> pathSegments = new ArrayList<>();
        private Map<String, String> params = new HashMap<>();

        public Builder addPathSegment(final String pathSegment) {
            pathSegments.add(pathSegment);
            return this;
        }

        public Builder addParam(final String paramKey, final String paramValue) {
            params.put(paramKey, paramValue);
            return this;
        }

        public SCRATCHRoute build() {
            return new SCRATCHRoute(pathSegments, params);
        }
    }
}
