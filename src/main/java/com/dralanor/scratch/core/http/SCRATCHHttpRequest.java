package com.dralanor.scratch.core.http;

/**
 * One HTTP request; execute reports its outcome to the callback.
 */
public interface SCRATCHHttpRequest {

    void execute(SCRATCHHttpRequestCallback callback);

    void cancel();

    String getUrl();

    /**
     * The method as text, unlike the SCRATCHHttpMethod of SCRATCHHttpRequestParameter.
     */
    String getMethod();
}
