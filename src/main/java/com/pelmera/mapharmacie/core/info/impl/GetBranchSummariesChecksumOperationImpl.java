/*
 * Fetches the checksum of the branch summaries with an HTTP GET and wraps the returned "Checksum"
 * string in an OperationResultResponse. The overrides give the inherited HTTP operation its
 * method, path and JSON parser, and build its results. convertHttpResponseToOperationResult builds
 * the result of a completed request. createEmptyOperationResult and createCancelledOperationResult
 * build the other two kinds of result.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.mapharmacie.core.info.GetBranchSummariesChecksumOperation;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.old.http.AbstractHttpOperation;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.http.HttpResponse;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.json.JsonRootNode;
import com.dralanor.scratch.old.operation.OperationCallback;
import com.dralanor.scratch.old.operation.OperationQueue;

public class GetBranchSummariesChecksumOperationImpl extends AbstractHttpOperation<OperationResultResponse<String>> implements GetBranchSummariesChecksumOperation {
    /**
     * Relative path returned by getRequestPath; requests go to it under the server URL given to
     * the constructor.
     */
    private static final String REQUEST_PATH = "/V3/FicsV3/GetBranchSummariesChecksum";

    private final JsonParser jsonParser;

    public GetBranchSummariesChecksumOperationImpl(String serverUrl, OperationQueue dispatchQueue, HttpRequestFactory requestFactory, JsonParser jsonParser) {
        super(serverUrl, dispatchQueue, requestFactory);
        this.jsonParser = jsonParser;

        setDispatchQueue(dispatchQueue);
    }

    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public void setCallback(OperationCallback<OperationResultResponse<String>> callback) {
        super.setCallback(callback);
    }

    @Override
    protected OperationResultResponse<String> createEmptyOperationResult() {
        // Marked executed with no response set, unlike the cancelled result, which carries only
        // the cancelled flag.
        OperationResultResponse<String> result = new OperationResultResponse<>();
        result.setExecuted(true);
        return result;
    }

    @Override
    protected JsonParser getJsonParser() {
        return jsonParser;
    }

    @Override
    protected OperationResultResponse<String> convertHttpResponseToOperationResult(HttpResponse httpResponse) {
        String json = httpResponse.getBody();

        // The body must parse to a JSON object at its root. For example, a body
        // {"Checksum":"ab12"} yields a result whose response is "ab12" and whose executed flag is
        // true.
        JsonRootNode rootNode = jsonParser.parse(json);
        JsonNode node = rootNode.getObject();

        String checksum = node.getString("Checksum");

        OperationResultResponse<String> result = new OperationResultResponse<>();
        result.setResponse(checksum);
        result.setExecuted(true);
        return result;
    }

    @Override
    protected OperationResultResponse<String> createCancelledOperationResult() {
        // Only the cancelled flag is set, so this result is not marked executed.
        OperationResultResponse<String> result = new OperationResultResponse<>();
        result.setCancelled(true);
        return result;
    }

    @Override
    protected String getRequestPath() {
        return REQUEST_PATH;
    }
}
