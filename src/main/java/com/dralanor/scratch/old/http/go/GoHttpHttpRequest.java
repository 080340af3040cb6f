/*
 * Adapts gohttp requests to the HttpRequest interface. The constructor builds one GoRequest with
 * headers, an optional raw body and an InputStream transformer. On each execute a subclass's
 * prepareRequest picks the HTTP method and where parameters go, the request runs, and the callback
 * gets either a wrapped response or an error. The class is also the library's logger adapter, and
 * its logging methods drop every message.
 */
package com.dralanor.scratch.old.http.go;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.GoResponse;
import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.gohttp.log.SimpleLogStrategy;
import com.dralanor.gohttp.transformer.InputStreamTransformer;
import com.dralanor.scratch.old.http.HttpRequest;
import com.dralanor.scratch.old.http.HttpRequestBody;
import com.dralanor.scratch.old.http.HttpRequestCallback;

import java.io.InputStream;
import java.util.Map;

public abstract class GoHttpHttpRequest implements HttpRequest, SimpleLogStrategy.LoggerAdapter {
    private final String requestedURl;
    private final Map<String, Object> parameters;
    /**
     * The single GoRequest shared by execute and cancel, so cancel acts on the request that
     * execute runs.
     */
    private GoRequest request;

    /**
     * Called on every execute before the request runs; subclasses must set the method and place
     * the string parameters as query or body parameters.
     */
    protected abstract void prepareRequest(GoRequest goRequest, Map<String, String> parameters);

    public GoHttpHttpRequest(GoRequestExecutor requestExecutor, String url, Map<String, Object> parameters, Map<String, String> headers, HttpRequestBody requestBody) {
        this.parameters = parameters;
        requestedURl = url;
        GoRequest.Builder builder = new GoRequest.Builder()
                .setLogStrategy(new SimpleLogStrategy(this))
                .setHeaders(headers)
                .setTransformer(new InputStreamTransformer())
                .setClass(InputStream.class)
                .setRequestExecutor(requestExecutor);
        // GET and DELETE subclasses always pass null here; a content type is only set when the
        // body supplies one.
        if (requestBody != null) {
            builder.setBody(requestBody.getRequestBody());
            if (requestBody.getRequestContentType() != null ) {
                builder.setBodyContentType(requestBody.getRequestContentType());
            }
        }
        request = builder.create();
        request.setUrl(requestedURl);
    }

    @Override
    public void execute(HttpRequestCallback httpRequestCallback) {
        // Conversion happens at execute time from the stored map reference, so entries the caller
        // adds to the map before execute are included.
        Map<String, String> goHttpParameters = GoHttpParametersHelper.toStringMap(parameters);

        prepareRequest(request, goHttpParameters);

        // Request and interruption failures become a generic error reported as HTTP 500, while
        // server exceptions keep the server's status code and response body.
        try {
            GoResponse<InputStream> response = request.execute();
            httpRequestCallback.didReceiveResponse(new GoHttpHttpResponse(response));
        } catch (GoRequestException e) {
            e.printStackTrace();
            httpRequestCallback.didReceiveError(new GoHttpRequestExceptionHttpResponse(e));
        } catch (InterruptedException e) {
            e.printStackTrace();
            httpRequestCallback.didReceiveError(new GoHttpRequestExceptionHttpResponse(e));
        }catch (GoRequestServerException e) {
            e.printStackTrace();
            httpRequestCallback.didReceiveError(new GoHttpServerErrorHttpResponse(e));
        }
    }

    @Override
    public void cancel() {
        request.cancel();
    }

    @Override
    public String getMethod() {
        return ""; // the method is not exposed by this implementation
    }

    /**
     * Log calls from SimpleLogStrategy arrive here and are discarded, as in both e overloads
     * below.
     */
    @Override
    public void i(String tag, String message) {

    }

    @Override
    public void e(String tag, String message, Throwable throwable) {

    }

    @Override
    public void e(String tag, String message) {

    }
}
