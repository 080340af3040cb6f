/*
 * Receives a request's outcome: either a response of any status, or an error.
 */
package com.dralanor.scratch.old.http;

public interface HttpRequestCallback {

    public void didReceiveResponse(HttpResponse httpResponse);

    public void didReceiveError(HttpError httpError);
}
