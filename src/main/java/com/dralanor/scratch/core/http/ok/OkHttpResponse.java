/*
 * Adapts an OkHttp Response to SCRATCHHttpResponse. Status, source and single headers are read
 * from the response on each call. The header map and the text body are built on first use and kept
 * in fields, and the methods that touch them are synchronized so that concurrent callers do not
 * build them twice. getJsonBody parses a new root node from the cached text on every call.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Wraps an OkHttp response. The body is read once, by getBody or getJsonBody, and kept; before
 * that, getBodyData streams it straight from the connection.
 */
class OkHttpResponse implements SCRATCHHttpResponse {
    private static final String TAG = OkHttpResponse.class.getSimpleName();

    private final Response response;
    private String body;
    private Map<String, String> headers;

    OkHttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public int getStatusCode() {
        return response.code();
    }

    /**
     * Values of a header sent several times are joined with ", ".
     */
    @Override
    public synchronized Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
            // names() lists each header name once, and getHeader joins repeated values: two
            // Set-Cookie lines a and b become "a, b".
            for (String name : response.headers().names()) {
                headers.put(name, getHeader(name));
            }
        }
        return headers;
    }

    @Override
    public synchronized String getBody() {
        if (body == null) {
            ResponseBody responseBody = response.body();
            try {
                // string() reads the whole body into memory; a response with no body gives "".
                body = responseBody == null ? "" : responseBody.string();
            } catch (IOException e) {
                SCRATCHLogger.d(TAG, "Error while reading response body. Message: " + e.getLocalizedMessage());
                // A read failure is logged and stored as "", so later calls return "" without
                // trying again.
                body = "";
            }
        }
        return body;
    }

    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        return new MinimalJsonRootNode(getBody());
    }

    @Override
    public ResponseSource getSource() {
        // The network response is checked first, so when both the network and the cache responses
        // are present, NETWORK is reported.
        if (response.networkResponse() != null) {
            return ResponseSource.NETWORK;
        } else if (response.cacheResponse() != null) {
            return ResponseSource.CACHE;
        }
        return ResponseSource.UNKNOWN;
    }

    @Override
    public synchronized InputStream getBodyData() {
        // Once the body has been read as text, the connection stream is used up, so a fresh UTF-8
        // copy of the text is returned instead.
        if (body != null) {
            return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
        }
        ResponseBody responseBody = response.body();
        // Until then, the live connection stream is returned, and reading it uses up the body.
        return responseBody == null ? null : responseBody.byteStream();
    }

    /**
     * @return the values of the header, joined with ", ", or "" when it is missing
     */
    @Override
    public String getHeader(String headerName) {
        // Every value of the header is read, not only the last one.
        return SCRATCHStringUtils.join(response.headers(headerName), ", ");
    }
}
