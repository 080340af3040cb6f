/*
 * Receives either the response or the error of an executed request.
 */
package com.dralanor.scratch.core.http;

public interface SCRATCHHttpRequestCallback {

    void didReceiveResponse(SCRATCHHttpResponse httpResponse);

    void didReceiveError(SCRATCHHttpError httpError);
}
