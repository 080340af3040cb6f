/*
 * Runs one HTTP call as an operation. internalRun calls preExecute to build the HttpRequest from
 * the subclass's path, method, parameters, headers and body, then doExecute to send it, then the
 * postExecute hook, and it stops as soon as the operation is cancelled. The response callback
 * turns 2xx responses into a result through the subclass and parses other response bodies as JSON
 * errors. It wraps transport errors into a single SCRATCHError and hands every result to
 * dispatchResult. cancel also cancels the request once it has been built.
 */
package com.dralanor.scratch.old.http;

import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.json.JsonRootNode;
import com.dralanor.scratch.old.json.map.ErrorJsonMapper;
import com.dralanor.scratch.old.operation.AbstractOperation;
import com.dralanor.scratch.old.operation.OperationQueue;
import com.dralanor.scratch.old.operation.OperationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractHttpOperation<T extends OperationResult> extends AbstractOperation<T> {

    public enum HttpMethod {
        GET, POST, DELETE, PUT
    }

    protected static final String CONTENT_TYPE_JSON = "application/json";

    private HttpRequestFactory httpRequestFactory;
    private final String baseUrl;

    /**
     * Null until preExecute runs; doExecute and cancel both use it.
     */
    protected HttpRequest httpRequest;

    public AbstractHttpOperation(String baseUrl, OperationQueue operationQueue,
            HttpRequestFactory httpRequestFactory) {
        super(operationQueue);

        this.httpRequestFactory = httpRequestFactory;
        this.baseUrl = baseUrl;
    }

    @Override
    protected void internalRun() {
        // Cancellation is checked before each stage, so a cancel between stages skips the rest;
        // doExecute relies on preExecute having set httpRequest.
        if (!isCancelled()) {
            preExecute();
            if (!isCancelled()) {
                doExecute();
                if (!isCancelled()) {
                    postExecute();
                }
            }
        }
    }

    protected void doExecute() {
        HttpRequestCallback httpRequestCallback = new HttpRequestCallback() {

            @Override
            public void didReceiveResponse(HttpResponse httpResponse) {
                T operationResult;
                // A response that arrives after cancellation is reported as a cancelled result
                // instead of being parsed.
                if (isCancelled()) {
                    operationResult = createCancelledOperationResult();
                } else {
                    operationResult = getOperationResult(httpResponse);
                }
                dispatchResult(operationResult);
            }

            @Override
            public void didReceiveError(HttpError httpError) {
                // A transport error gives an empty result carrying exactly one error, built from
                // the error's code and message; its body is not parsed.
                T operationResult = createEmptyOperationResult();
                operationResult.setErrors(Collections.singletonList(
                        new SCRATCHError(httpError.getHttpCode(), httpError.getMessage())));
                dispatchResult(operationResult);
            }

        };
        httpRequest.execute(httpRequestCallback);
    }

    protected void postExecute() {
    }

    protected Map<String, String> getHeaders() {
        return new HashMap<String, String>();
    }

    protected Map<String, Object> getParameters() {
        return new HashMap<String, Object>();
    }

    protected HttpRequestBody getRequestBody() {
        return null;
    }

    protected HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    protected abstract String getRequestPath();

    private T getOperationResult(HttpResponse httpResponse) {
        // Only 200 through 299 count as success: 204 goes to the subclass converter, while 199,
        // 304 or 404 take the error path.
        boolean validHttpResponse = httpResponse.getStatusCode() >= 200
                && httpResponse.getStatusCode() < 300;
        if (validHttpResponse) {
            return convertHttpResponseToOperationResult(httpResponse);
        } else {
            return convertInvalidHttpResponseToOperationResult(httpResponse);
        }
    }

    protected T convertInvalidHttpResponseToOperationResult(HttpResponse httpResponse) {
        T operationResult = createEmptyOperationResult();
        // The body is parsed with the subclass's JSON parser, and the mapped errors become the
        // fresh result's error list.
        JsonRootNode jsonRootNode = getJsonParser().parse(httpResponse.getBody());
        ErrorJsonMapper errorJsonMapper = new ErrorJsonMapper();
        operationResult.setErrors(errorJsonMapper.mapObjects(jsonRootNode));
        return operationResult;
    }

    protected abstract T convertHttpResponseToOperationResult(HttpResponse httpResponse);

    public void setHttpRequestFactory(HttpRequestFactory httpRequestFactory) {
        this.httpRequestFactory = httpRequestFactory;
    }

    protected void preExecute() {
        synchronized (this) {
            // The path is appended with no separator, so base "/api" and path "/items" give
            // "/api/items"; one of them must supply the slash.
            String url = baseUrl + getRequestPath();
            // GET and DELETE are built without a body; only POST and PUT pass getRequestBody(),
            // which defaults to null.
            switch (getMethod()) {
            case GET:
                httpRequest = httpRequestFactory.createNewGetRequest(url,
                        getParameters(), getHeaders());
                break;
            case POST:
                httpRequest = httpRequestFactory.createNewPostRequest(url,
                        getParameters(), getHeaders(), getRequestBody());
                break;
            case PUT:
                httpRequest = httpRequestFactory.createNewPutRequest(url,
                        getParameters(), getHeaders(), getRequestBody());
                break;
            case DELETE:
                httpRequest = httpRequestFactory.createNewDeleteRequest(url,
                        getParameters(), getHeaders());
                break;
            }
        }
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            // Before preExecute there is no request yet, so only the operation itself is marked
            // cancelled.
            if (httpRequest != null) {
                httpRequest.cancel();
            }
            super.cancel();
        }
    }

    protected abstract T createEmptyOperationResult();

    protected abstract JsonParser getJsonParser();

}
