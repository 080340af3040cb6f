/*
 * Fetches the branch summaries with an HTTP GET to a fixed path, sending the stored checksum as
 * its only query value. The base HTTP operation supplies the flow: it asks this class for the
 * method, path, parameters and parser, and hands the response to
 * convertHttpResponseToOperationResult. That method reads one parsed JSON tree with two mappers,
 * one for the branch list and one for server messages that become errors. The checksum field is
 * read only by getParameters, so setChecksum has to be called before the request parameters are
 * taken.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.core.utils.PPSMessageUtils;
import com.pelmera.mapharmacie.core.info.BranchSummariesOperation;
import com.pelmera.mapharmacie.core.info.BranchSummariesOperationCallback;
import com.pelmera.mapharmacie.core.info.entity.BranchSummariesResponse;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.json.map.BranchSummaryMapper;
import com.pelmera.mapharmacie.core.json.map.MessageJsonMapper;
import com.pelmera.mapharmacie.core.operation.OperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.old.http.AbstractHttpOperation;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.http.HttpResponse;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.json.JsonRootNode;
import com.dralanor.scratch.old.operation.OperationQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BranchSummariesOperationImpl extends AbstractHttpOperation<OperationResultResponse<BranchSummariesResponse>> implements BranchSummariesOperation {

    private static final String REQUEST_PATH = "/V3/FicsV3/GetBranchSummaries";
    private static final BranchSummaryMapper JSON_MAPPER = new BranchSummaryMapper();
    private static final MessageJsonMapper MESSAGE_JSON_MAPPER = new MessageJsonMapper();

    private final JsonParser jsonParser;
    private String checksum;

    public BranchSummariesOperationImpl(String baseUrl, OperationQueue operationQueue, HttpRequestFactory requestFactory, JsonParser jsonParser) {
        super(baseUrl, operationQueue, requestFactory);
        this.jsonParser = jsonParser;
        // The queue that runs the operation is also set as its dispatch queue, so no separate
        // queue is needed for delivering the result.
        setDispatchQueue(operationQueue);
    }

    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public void setCallback(BranchSummariesOperationCallback callback) {
        super.setCallback(callback);
    }

    /**
     * Marks the result as executed but sets no response and no errors, unlike the cancelled result
     * further down, which is only flagged cancelled.
     */
    @Override
    protected OperationResultResponse<BranchSummariesResponse> createEmptyOperationResult() {
        OperationResultResponse<BranchSummariesResponse> result = new OperationResultResponse<>();
        result.setExecuted(true);
        return result;
    }

    @Override
    protected JsonParser getJsonParser() {
        return jsonParser;
    }

    @Override
    protected Map<String, Object> getParameters() {
        Map<String, Object> result = new HashMap<>();
        // A checksum that was never set still goes into the map as a null value under the checksum
        // key, since HashMap accepts null values.
        result.put("checksum", checksum);
        return result;
    }

    @Override
    protected OperationResultResponse<BranchSummariesResponse> convertHttpResponseToOperationResult(HttpResponse httpResponse) {
        String response = httpResponse.getBody();

        // Both mappers read this same root, because one body carries both the branch list and the
        // server messages.
        JsonRootNode root = jsonParser.parse(response);
        List<BranchSummary> branchSummaries = JSON_MAPPER.mapObjects(root);
        // Only the messages that PPSMessageUtils classes as errors end up in the result; the other
        // mapped messages are dropped here.
        List<SCRATCHOperationError> errors = PPSMessageUtils.getErrors(MESSAGE_JSON_MAPPER.mapObjects(root));

        OperationResultResponse<BranchSummariesResponse> result = new OperationResultResponse<>();
        // Errors and branches are both stored, so one result can carry errors and a branch list
        // together; BranchServiceImpl checks errors first and then ignores the branches.
        result.setErrors(errors);

        BranchSummariesResponse branchSummariesResponse = new BranchSummariesResponse();
        branchSummariesResponse.setBranches(branchSummaries);
        result.setResponse(branchSummariesResponse);

        result.setExecuted(true);
        return result;
    }

    @Override
    protected OperationResultResponse<BranchSummariesResponse> createCancelledOperationResult() {
        OperationResultResponse<BranchSummariesResponse> result = new OperationResultResponse<>();
        // The cancelled result is not flagged executed and has no response, so callers must test
        // isCancelled before reading getResponse.
        result.setCancelled(true);
        return result;
    }

    @Override
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    @Override
    protected String getRequestPath() {
        return REQUEST_PATH;
    }
}
