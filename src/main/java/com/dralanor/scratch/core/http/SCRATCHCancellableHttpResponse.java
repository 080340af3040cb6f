/*
 * Wraps another response and forwards every getter to it unchanged. Its one addition is cancel,
 * which closes the stream returned by the delegate's getBodyData.
 */
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * A response whose body reading stops on cancel: cancel closes the body stream.
 */
class SCRATCHCancellableHttpResponse implements SCRATCHHttpResponse, SCRATCHCancelable {
    private final SCRATCHHttpResponse delegate;

    SCRATCHCancellableHttpResponse(SCRATCHHttpResponse delegate) {
        this.delegate = delegate;
    }

    @Override
    public void cancel() {
        // Which stream this closes depends on the delegate. With OkHttpResponse, a body already
        // read as text gives a new in-memory copy, so closing it leaves the connection untouched.
        InputStream body = delegate.getBodyData();
        if (body != null) {
            try {
                // cancel declares no exception, so a failure to close is ignored here.
                body.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public int getStatusCode() {
        return delegate.getStatusCode();
    }

    @Override
    public Map<String, String> getHeaders() {
        return delegate.getHeaders();
    }

    @Override
    public String getBody() {
        return delegate.getBody();
    }

    @Override
    public SCRATCHJsonRootNode getJsonBody() {
        return delegate.getJsonBody();
    }

    @Override
    public ResponseSource getSource() {
        return delegate.getSource();
    }

    @Override
    public InputStream getBodyData() {
        return delegate.getBodyData();
    }

    @Override
    public String getHeader(String headerName) {
        return delegate.getHeader(headerName);
    }
}
