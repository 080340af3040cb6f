/*
 * Builds HTTP kill switch operations, each bound to the base URL given for that attempt. The
 * constructor stores the queue, HTTP request factory and JSON parser in BaseOperationFactory and
 * keeps the JsonFactory. Each call passes these and the parameters to a new
 * KillSwitchOperationImpl.
 */
package com.pelmera.mapharmacie.core.killswitch.operation.impl;

import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperation;
import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperationFactory;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.json.JsonFactory;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.operation.BaseOperationFactory;
import com.dralanor.scratch.old.operation.OperationQueue;

public class KillSwitchOperationFactoryImpl extends BaseOperationFactory implements KillSwitchOperationFactory {
    private final JsonFactory jsonFactory;

    public KillSwitchOperationFactoryImpl(OperationQueue operationQueue, HttpRequestFactory httpRequestFactory, JsonParser parser, String url, JsonFactory jsonFactory) {
        setOperationQueue(operationQueue);
        setHttpRequestFactory(httpRequestFactory);
        setJsonParser(parser);
        this.jsonFactory = jsonFactory;
    }

    @Override
    public KillSwitchOperation createGetKillSwitchOperation(String softwareVersion, String osVersion, String operatingSystem, String operatingSystemVersion, String deviceClass, String baseUrl) {
        // A new operation per call lets each retry in the service target a different base URL.
        KillSwitchOperation http = new KillSwitchOperationImpl(baseUrl, operationQueue, httpRequestFactory, parser, jsonFactory);
        http.setKillSwitchParameters(softwareVersion, osVersion, operatingSystem, operatingSystemVersion, deviceClass);
        return http;
    }
}
