/*
 * Adapts a gohttp response that carries an InputStream to this library's response interface.
 * Header lookup ignores case: a map from lowercase names finds the real key, and multiple values
 * are joined with ", ". Both header maps are built on first use and reused after that. The body
 * can be read as a UTF-8 string, as the raw stream, or as JSON parsed from a reader built in the
 * constructor.
 */
package com.dralanor.scratch.core.http.go;

import com.dralanor.gohttp.GoResponse;
import org.apache.commons.io.IOUtils;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

public class GoHttpHttpResponse implements SCRATCHHttpResponse {
    private static final String TAG = GoHttpHttpResponse.class.getSimpleName();
    private final GoResponse<InputStream> goResponse;
    private Reader reader;
    private Map<String, String> convertedHeaders;
    private Map<String, String> headerFieldsLowercaseKeys;

    public GoHttpHttpResponse(GoResponse<InputStream> response) {
        Validate.notNull(response);
        this.goResponse = response;
        // InputStreamReader here uses the platform default charset, unlike getBody, which decodes
        // as UTF-8.
        this.reader = new InputStreamReader(response.get());
    }

    @Override
    public int getStatusCode() {
        return goResponse.getStatusCode();
    }

    @Override
    public String getHeader(String header) {
        if (headerFieldsLowercaseKeys == null) {
            headerFieldsLowercaseKeys = GoHttpUtils.getLowercaseKeyMap(goResponse.getHeaderFields().keySet());
        }

        // Example: getHeader("content-type") finds the stored key "Content-Type" and returns its
        // values joined, such as "a, b"; thanks to nullSafe, an unknown header joins an empty
        // list.
        String headerValue = headerFieldsLowercaseKeys.get(header.toLowerCase());

        return SCRATCHStringUtils.join(SCRATCHCollectionUtils.nullSafe(goResponse.getHeaderFields().get(headerValue)), ", ");
    }

    @Override
    public Map<String, String> getHeaders() {
        if (convertedHeaders == null) {
            convertedHeaders = GoHttpUtils.convertHeaders(goResponse.getHeaderFields());
        }

        return convertedHeaders;
    }

    @Override
    public String getBody() {
        try {
            return IOUtils.toString(goResponse.get(), "UTF-8");
        } catch (IOException e) {
            // A read failure is logged and turned into an empty string rather than an exception.
            SCRATCHLogger.d(TAG, "Error while getting response body. Message: " + e.getLocalizedMessage());
            return "";
        }
    }

    @Override
    public InputStream getBodyData() {
        return goResponse.get();
    }

    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        return MinimalJsonRootNode.obtain(reader);
    }

    @Override
    public ResponseSource getSource() {
        String rawOkHttpResponseType = getHeader("OkHttp-Response-Source");
        // Cache names are checked first, so "CONDITIONAL_CACHE 304" yields CACHE, "NETWORK 200"
        // yields NETWORK and any other value yields UNKNOWN.
        if (rawOkHttpResponseType.contains(LegacyOkHttpResponseSource.CACHE.name()) || rawOkHttpResponseType.contains(LegacyOkHttpResponseSource.CONDITIONAL_CACHE.name())) {
            return ResponseSource.CACHE;
        } else if (rawOkHttpResponseType.contains(LegacyOkHttpResponseSource.NETWORK.name())) {
            return ResponseSource.NETWORK;
        }
        return ResponseSource.UNKNOWN;
    }

    private enum LegacyOkHttpResponseSource {
        CACHE,
        CONDITIONAL_CACHE,
        NETWORK
    }
}
