/*
 * Performs the HTTP GET that returns a branch's picture. getRequestPath, getMethod and
 * getParameters describe the request to the base class. convertHttpResponseToOperationResult turns
 * the response body into a BranchImageResultResponse that holds both the mapped image and any
 * server messages as errors. The branch id and checksum must be set before the operation starts.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.core.utils.PPSMessageUtils;
import com.pelmera.mapharmacie.core.info.BranchImageOperation;
import com.pelmera.mapharmacie.core.info.BranchImageOperationCallback;
import com.pelmera.mapharmacie.core.info.entity.BranchImage;
import com.pelmera.mapharmacie.core.info.entity.BranchImageResponse;
import com.pelmera.mapharmacie.core.json.map.BranchImageMapper;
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

public class BranchImageOperationImpl extends AbstractHttpOperation<BranchImageResultResponse> implements BranchImageOperation {

    private static final String REQUEST_PATH = "/V3/FicsV3/GetBranchImage";

    private static final BranchImageMapper JSON_MAPPER = new BranchImageMapper();
    private static final MessageJsonMapper MESSAGE_JSON_MAPPER = new MessageJsonMapper();

    private String branchId;
    private String checksum;
    /**
     * Supplied by the constructor and returned from getJsonParser; it is also the parser used
     * directly in convertHttpResponseToOperationResult.
     */
    private final JsonParser jsonParser;

    public BranchImageOperationImpl(String baseUrl, OperationQueue operationQueue,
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
        // Both keys are always put, even when a value is null. For example, branchId "42" and
        // checksum "abc" give {branchId=42, checksum=abc}.
        Map<String, Object> params = new HashMap<>();

        params.put("branchId", branchId);
        params.put("checksum", checksum);

        return params;
    }

    @Override
    public void setCallback(BranchImageOperationCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * Marked executed although no BranchImageResponse is attached.
     */
    @Override
    protected BranchImageResultResponse createEmptyOperationResult() {
        BranchImageResultResponse operationResultResponse = new BranchImageResultResponse();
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
     * The image and the errors are read separately from the same root: the image from the
     * "BranchImage" node and the errors from the root's messages, so one result can carry both.
     * Callers such as BranchDetailsOperationImpl check hasErrors before reading the image. The
     * result is marked executed either way.
     */
    @Override
    protected BranchImageResultResponse convertHttpResponseToOperationResult(HttpResponse httpResponse) {
        String body = httpResponse.getBody();
        JsonRootNode rootNode = jsonParser.parse(body);
        BranchImage branchImage = JSON_MAPPER.mapObject(rootNode.getObject().getJsonNode("BranchImage"));
        List<SCRATCHOperationError> errors = PPSMessageUtils.getErrors(MESSAGE_JSON_MAPPER.mapObjects(rootNode));

        BranchImageResultResponse result = new BranchImageResultResponse();
        result.setErrors(errors);

        BranchImageResponse response = new BranchImageResponse();
        response.setBrancheImage(branchImage);
        result.setResponse(response);
        result.setExecuted(true);

        return result;
    }

    @Override
    protected BranchImageResultResponse createCancelledOperationResult() {
        // Cancelled results carry no branch id, since BranchImageResultResponse has no field for
        // one.
        BranchImageResultResponse result = new BranchImageResultResponse();
        result.setCancelled(true);
        return result;
    }

    @Override
    protected String getRequestPath() {
        return REQUEST_PATH;
    }
}
