/*
 * Builds the branch-related operations from one shared queue, HTTP request factory and JSON
 * parser, all of which the constructor stores on the base factory. The details operation is
 * composed from a fresh branch operation and a fresh image operation, so each details instance
 * owns its own pair of child requests.
 */
package com.pelmera.mapharmacie.core.info.impl;

import com.pelmera.mapharmacie.core.api.BaseUrlHolder;
import com.pelmera.mapharmacie.core.info.BranchDetailsOperation;
import com.pelmera.mapharmacie.core.info.BranchImageOperation;
import com.pelmera.mapharmacie.core.info.BranchOperation;
import com.pelmera.mapharmacie.core.info.BranchOperationFactory;
import com.pelmera.mapharmacie.core.info.BranchSummariesOperation;
import com.pelmera.mapharmacie.core.info.GetBranchSummariesChecksumOperation;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.operation.BaseOperationFactory;
import com.dralanor.scratch.old.operation.OperationQueue;

public class BranchOperationFactoryImpl extends BaseOperationFactory implements BranchOperationFactory {

    public BranchOperationFactoryImpl(OperationQueue operationQueue,
        HttpRequestFactory httpRequestFactory, JsonParser parser, String baseUrl) {
        setOperationQueue(operationQueue);
        setHttpRequestFactory(httpRequestFactory);
        setJsonParser(parser);
        setBaseUrl(baseUrl);
    }

    @Override
    public BranchSummariesOperation createBranchSummariesOperation() {
        return new BranchSummariesOperationImpl(getBaseUrl(), operationQueue, httpRequestFactory, parser);
    }

    @Override
    public GetBranchSummariesChecksumOperation createGetBranchSummariesChecksumOperation() {
        return new GetBranchSummariesChecksumOperationImpl(getBaseUrl(), operationQueue, httpRequestFactory, parser);
    }

    /**
     * Child operations are created on each call and are not shared between details operations, so
     * cancelling one details operation reaches only its own children.
     */
    @Override
    public BranchDetailsOperation createBranchDetailsOperation() {
        return new BranchDetailsOperationImpl(operationQueue, createBranchOperation(), createBranchImageOperation());
    }

    private BranchOperation createBranchOperation() {
        return new BranchOperationImpl(getBaseUrl(), operationQueue, httpRequestFactory, parser);
    }

    private BranchImageOperation createBranchImageOperation() {
        return new BranchImageOperationImpl(getBaseUrl(), operationQueue, httpRequestFactory, parser);
    }

    /**
     * Read from BaseUrlHolder on every create call, so each new operation gets the holder's
     * current value rather than the baseUrl passed to the constructor.
     */
    private String getBaseUrl() {
        return BaseUrlHolder.getInstance().getFicsBaseUrl();
    }
}
