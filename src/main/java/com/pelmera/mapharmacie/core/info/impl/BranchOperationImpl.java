/*
 * Performs the HTTP GET that fetches one branch by id and checksum and maps the reply into a
 * BranchResultResponse. The request path, method and parameters are supplied through the
 * overrides. convertHttpResponseToOperationResult maps the "Branch" node and the root's messages
 * into one result. Every result it builds, including cancelled and empty ones, is tagged with the
 * branch id set before the run.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.core.utils.PPSMessageUtils;
import com.pelmera.mapharmacie.core.info.BranchOperation;
import com.pelmera.mapharmacie.core.info.BranchOperationCallback;
import com.pelmera.mapharmacie.core.info.entity.Branch;
import com.pelmera.mapharmacie.core.info.entity.BranchResponse;
import com.pelmera.mapharmacie.core.json.map.BranchMapper;
import com.pelmera.mapharmacie.core.json.map.MessageJsonMapper;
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

public class BranchOperationImpl extends AbstractHttpOperation<BranchResultResponse> implements BranchOperation {

    private static final String REQUEST_PATH = "/V3/FicsV3/GetBranch";

    private static final BranchMapper JSON_MAPPER = new BranchMapper();
    private static final MessageJsonMapper MESSAGE_JSON_MAPPER = new MessageJsonMapper();

    private String branchId;
    private String checksum;
    private final JsonParser jsonParser;

    public BranchOperationImpl(String baseUrl, OperationQueue operationQueue,
        HttpRequestFactory httpRequestFactory, JsonParser jsonParser) {
        super(baseUrl, operationQueue, httpRequestFactory);
        this.jsonParser = jsonParser;
        setDispatchQueue(operationQueue);
    }

    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    protected Map<String, Object> getParameters() {
        // Builds a fresh map on each call with both keys, null values included. For example,
        // branchId "7" with a null checksum yields {branchId=7, checksum=null}.
        Map<String, Object> params = new HashMap<>();

        params.put("branchId", branchId);
        params.put("checksum", checksum);

        return params;
    }

    @Override
    public void setCallback(BranchOperationCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * Executed and tagged with the branch id, but no BranchResponse is attached.
     */
    @Override
    protected BranchResultResponse createEmptyOperationResult() {
        BranchResultResponse operationResultResponse = new BranchResultResponse(branchId);
        operationResultResponse.setExecuted(true);
        return operationResultResponse;
    }

    @Override
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    @Override
    protected JsonParser getJsonParser() {
        return jsonParser;
    }

    /**
     * The branch and the errors come from the same parsed body: the "Branch" node is mapped to a
     * Branch and the root's messages become errors, so one result can hold both.
     * BranchDetailsOperationImpl reads the errors first and only then the branch, treating a null
     * branch as its own error.
     */
    @Override
    protected BranchResultResponse convertHttpResponseToOperationResult(HttpResponse httpResponse) {
        String body = httpResponse.getBody();
        JsonRootNode rootNode = jsonParser.parse(body);
        Branch branch = JSON_MAPPER.mapObject(rootNode.getObject().getJsonNode("Branch"));
        List<SCRATCHOperationError> errors = PPSMessageUtils.getErrors(MESSAGE_JSON_MAPPER.mapObjects(rootNode));

        // Tagged with the branchId field as it stands when the response is converted.
        BranchResultResponse result = new BranchResultResponse(branchId);
        result.setErrors(errors);

        BranchResponse response = new BranchResponse();
        response.setBranch(branch);
        result.setResponse(response);
        result.setExecuted(true);

        return result;
    }

    /**
     * The cancelled result keeps the branch id, like every other result from this class.
     */
    @Override
    protected BranchResultResponse createCancelledOperationResult() {
        BranchResultResponse result = new BranchResultResponse(branchId);
        result.setCancelled(true);
        return result;
    }

    @Override
    protected String getRequestPath() {
        return REQUEST_PATH;
    }
}
