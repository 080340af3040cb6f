package com.dralanor.scratch.core.credential;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;
import java.util.Map;

/**
 * Supplies the headers HTTP operations attach to each request, and is told of HTTP errors that may
 * invalidate them.
 */
public interface SCRATCHHttpHeaderProvider {

    /**
     * Hands the headers for a request to the callback, possibly later and on another thread.
     */
    void fetchHeaders(String url, Map<String, Object> parameters, HeadersReadyCallback callback);

    /**
     * Answers synchronously, with no callback, unlike fetchHeaders.
     */
    Map<String, String> getAuthenticationHeaders();

    /**
     * @return true when the error invalidated the headers, so the request can be sent again
     */
    boolean processHttpError(String url, int statusCode, String body, Map<String, String> headers);

    interface HeadersReadyCallback {
        void onHeadersReceived(Map<String, String> headers);

        /**
         * Errors come as a list, so several failures can be reported at once.
         */
        void onFetchHeadersError(List<SCRATCHOperationError> errors);
    }
}
