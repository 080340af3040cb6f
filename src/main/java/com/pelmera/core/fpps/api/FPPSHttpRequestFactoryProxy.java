/*
 * Decorates a SCRATCHHttpRequestFactory so every request it creates, of any method, is wrapped in
 * an HttpRequestProxy tied back to this factory. Executing a proxy calls the
 * beforeExecutingRequest hook, then runs the delegate request with an HttpRequestCallbackProxy in
 * place of the caller's callback. When a response arrives, the callback proxy passes it through
 * updateReceivedHttpResponseBeforeDispatch. It then forwards it to the caller as a response if its
 * status is 200 to 399, or as an error otherwise. Subclasses change behaviour by overriding the
 * two protected hooks, which here return their input unchanged.
 */
package com.pelmera.core.fpps.api;

import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestCallback;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.util.Map;

public class FPPSHttpRequestFactoryProxy implements SCRATCHHttpRequestFactory {

    /**
     * The real factory; all request creation and certificate settings are forwarded to it.
     */
    private final SCRATCHHttpRequestFactory scratchRequestFactory;

    public FPPSHttpRequestFactoryProxy(SCRATCHHttpRequestFactory scratchRequestFactory) {
        this.scratchRequestFactory = scratchRequestFactory;
    }

    @Override
    public void setValidateCertificates(boolean validateCertificates) {
        scratchRequestFactory.setValidateCertificates(validateCertificates);
    }

    /**
     * Each create method asks the delegate for the real request and wraps it, so executing the
     * returned request goes through the proxy's callback chain.
     */
    @Override
    public HttpRequestProxy createNewGetRequest(String url, Map<String, Object> params, Map<String, String> headers, int timeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean allowProxy) {
        return createHttpRequestProxy(this, scratchRequestFactory.createNewGetRequest(url, params, headers, timeout, cachePolicy, allowProxy));
    }

    @Override
    public SCRATCHHttpRequest createNewGetRequest(String url, Map<String, Object> params, Map<String, String> headers, int timeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean allowProxy, boolean allowRedirect) {
        // allowRedirect is forwarded to the delegate's seven-argument variant.
        return createHttpRequestProxy(this, scratchRequestFactory.createNewGetRequest(url, params, headers, timeout, cachePolicy, allowProxy, allowRedirect));
    }

    @Override
    public HttpRequestProxy createNewPostRequest(String url, Map<String, Object> params, Map<String, String> headers, SCRATCHHttpRequestBody body, int timeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean allowProxy) {
        return createHttpRequestProxy(this, scratchRequestFactory.createNewPostRequest(url, params, headers, body, timeout, cachePolicy, allowProxy));
    }

    @Override
    public HttpRequestProxy createNewPutRequest(String url, Map<String, Object> params, Map<String, String> headers, SCRATCHHttpRequestBody body, int timeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean allowProxy) {
        return createHttpRequestProxy(this, scratchRequestFactory.createNewPutRequest(url, params, headers, body, timeout, cachePolicy, allowProxy));
    }

    @Override
    public SCRATCHHttpRequest createNewPatchRequest(String url, Map<String, Object> params, Map<String, String> headers, SCRATCHHttpRequestBody body, int timeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean allowProxy) {
        return createHttpRequestProxy(this, scratchRequestFactory.createNewPatchRequest(url, params, headers, body, timeout, cachePolicy, allowProxy));
    }

    @Override
    public SCRATCHHttpRequest createNewDeleteRequest(String url, Map<String, Object> params, Map<String, String> headers, SCRATCHHttpRequestBody body, int timeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy, boolean allowProxy) {
        return createHttpRequestProxy(this, scratchRequestFactory.createNewDeleteRequest(url, params, headers, body, timeout, cachePolicy, allowProxy));
    }

    /**
     * HEAD requests take no body and no proxy flag, but are wrapped the same way.
     */
    @Override
    public SCRATCHHttpRequest createNewHeadRequest(String url, Map<String, Object> params, Map<String, String> headers, int timeout, SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
        return createHttpRequestProxy(this, scratchRequestFactory.createNewHeadRequest(url, params, headers, timeout, cachePolicy));
    }

    /**
     * The proxy is bound to this factory instance, whose hooks it calls during execution and
     * response handling.
     */
    private HttpRequestProxy createHttpRequestProxy(FPPSHttpRequestFactoryProxy fppsHttpRequestFactoryProxy, SCRATCHHttpRequest scratchRequest) {
        return new HttpRequestProxy(this, scratchRequest);
    }

    /**
     * Each execution gets its own callback proxy, pairing the request that ran with the caller's
     * callback.
     */
    private SCRATCHHttpRequestCallback createHttpRequestCallbackProxy(HttpRequestProxy httpRequestProxy, SCRATCHHttpRequestCallback scratchHttpRequestCallback) {
        return new HttpRequestCallbackProxy(httpRequestProxy, scratchHttpRequestCallback);
    }

    /**
     * Hook run just before the delegate request starts; the base version does nothing beyond
     * returning the request proxy.
     */
    protected SCRATCHHttpRequest beforeExecutingRequest(HttpRequestProxy httpRequestProxy, SCRATCHHttpRequestCallback scratchHttpRequestCallback) {
        return httpRequestProxy;
    }

    /**
     * Hook that may replace a response before status-based dispatch. The base version returns it
     * as received, so every response is routed by its own status code.
     */
    protected SCRATCHHttpResponse updateReceivedHttpResponseBeforeDispatch(SCRATCHHttpResponse httpResponse,
                                                                           HttpRequestCallbackProxy requestCallbackProxy, HttpRequestProxy requestProxy) {
        return httpResponse;
    }

    /**
     * Wraps one delegate request; cancel, URL and method are passed straight through, while
     * execute inserts the factory's hooks.
     */
    public static class HttpRequestProxy implements SCRATCHHttpRequest {

        private final FPPSHttpRequestFactoryProxy parent;
        private final SCRATCHHttpRequest delegate;

        public HttpRequestProxy(FPPSHttpRequestFactoryProxy parent, SCRATCHHttpRequest delegate) {
            this.parent = parent;
            this.delegate = delegate;
        }

        public SCRATCHHttpRequest getDelegate() {
            return delegate;
        }

        @Override
        public void execute(SCRATCHHttpRequestCallback callback) {
            // Runs before the delegate starts so a subclass can act on the request first.
            parent.beforeExecutingRequest(this, callback);
            delegate.execute(parent.createHttpRequestCallbackProxy(this, callback));
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public String getUrl() {
            return delegate.getUrl();
        }

        @Override
        public String getMethod() {
            return delegate.getMethod();
        }
    }

    /**
     * Sits between the delegate request and the caller's callback, holding the request proxy so it
     * can reach the owning factory's response hook.
     */
    public static class HttpRequestCallbackProxy implements SCRATCHHttpRequestCallback {

        private final HttpRequestProxy httpRequestProxy;
        private final SCRATCHHttpRequestCallback delegate;

        public HttpRequestCallbackProxy(HttpRequestProxy httpRequestProxy, SCRATCHHttpRequestCallback delegate) {
            this.httpRequestProxy = httpRequestProxy;
            this.delegate = delegate;
        }

        @Override
        public void didReceiveResponse(SCRATCHHttpResponse httpResponse) {
            // The hook runs first so that the status it returns, not the server's, decides the
            // route; a hook rewriting 200 to 401 turns a success into an error.
            SCRATCHHttpResponse newHttpResponse = httpRequestProxy.parent.updateReceivedHttpResponseBeforeDispatch(httpResponse, this, httpRequestProxy);

            // Example: 204 or 304 go to didReceiveResponse, while 199, 401 or 500 become an error
            // built from the response.
            if (newHttpResponse.getStatusCode() >= 200 && newHttpResponse.getStatusCode() < 400) {
                this.delegate.didReceiveResponse(newHttpResponse);
            } else {
                this.delegate.didReceiveError(createHttpError(newHttpResponse));
            }
        }

        /**
         * Adapts the response into an error that exposes its status, body and JSON body; the
         * message is null.
         */
        private SCRATCHHttpError createHttpError(final SCRATCHHttpResponse httpResponse) {
            return new SCRATCHHttpError() {
                @Override
                public int getHttpCode() {
                    return httpResponse.getStatusCode();
                }

                @Override
                public String getBody() {
                    return httpResponse.getBody();
                }

                @Override
                public SCRATCHJsonRootNode getJsonBody() {
                    return httpResponse.getJsonBody();
                }

                @Override
                public String getMessage() {
                    return null;
                }
            };
        }

        /**
         * Errors raised by the delegate itself skip the response hook and reach the caller
         * unchanged.
         */
        @Override
        public void didReceiveError(SCRATCHHttpError error) {
            this.delegate.didReceiveError(error);
        }
    }
}
