/*
 * Performs the kill switch request as an HTTP POST to the given base URL plus
 * /GetSoftwareKillSwitch, with the five parameters in the JSON body. PatientServiceHttpOperation
 * drives the request. This class supplies the method, the extra body fields and the path, and it
 * maps the SoftwareKillSwitch node of the response into a KillSwitch.
 */
package com.pelmera.mapharmacie.core.killswitch.operation.impl;

import com.pelmera.mapharmacie.core.json.map.KillSwitchJsonMapper;
import com.pelmera.mapharmacie.core.json.map.MessageJsonMapper;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;
import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperation;
import com.pelmera.mapharmacie.core.operation.PatientServiceHttpOperation;
import com.dralanor.scratch.old.http.AbstractHttpOperation;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.json.JsonFactory;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.json.JsonRootNode;
import com.dralanor.scratch.old.json.MutableJsonNode;
import com.dralanor.scratch.old.operation.OperationQueue;

public class KillSwitchOperationImpl extends PatientServiceHttpOperation<KillSwitch> implements KillSwitchOperation {
    private static final String REQUEST_PATH = "/GetSoftwareKillSwitch";

    public static final KillSwitchJsonMapper JSON_MAPPER = new KillSwitchJsonMapper();
    public static final MessageJsonMapper MESSAGE_JSON_MAPPER = new MessageJsonMapper();

    /**
     * Empty-string defaults mean the body carries empty values if setKillSwitchParameters is not
     * called before start.
     */
    private String software = "";
    private String softwareVersion = "";
    private String operatingSystem = "";
    private String operatingSystemVersion = "";
    private String deviceClass = "";

    public KillSwitchOperationImpl(String url, OperationQueue operationQueue, HttpRequestFactory httpRequestFactory, JsonParser jsonParser, JsonFactory jsonFactory) {
        super(url, operationQueue, httpRequestFactory, jsonParser, jsonFactory);
        setDispatchQueue(operationQueue);
    }

    @Override
    public void setKillSwitchParameters(String software, String softwareVersion, String operatingSystem, String operatingSystemVersion, String deviceClass) {
        this.software = software;
        this.softwareVersion = softwareVersion;
        this.operatingSystem = operatingSystem;
        this.operatingSystemVersion = operatingSystemVersion;
        this.deviceClass = deviceClass;
    }

    protected AbstractHttpOperation.HttpMethod getMethod() {
        return AbstractHttpOperation.HttpMethod.POST;
    }

    protected MutableJsonNode createRequestBody() {
        // Starts from the parent's body so its fields are kept, then adds the five parameters.
        MutableJsonNode body = super.createRequestBody();

        body.setString("software", software);
        body.setString("softwareVersion", softwareVersion);
        body.setString("operatingSystem", operatingSystem);
        body.setString("operatingSystemVersion", operatingSystemVersion);
        body.setString("deviceClass", deviceClass);

        return body;
    }

    @Override
    protected String getRequestPath() {
        // Appends to the parent's path instead of replacing it.
        return super.getRequestPath() + REQUEST_PATH;
    }

    @Override
    protected KillSwitch createResultObjectFromResponse(JsonRootNode response) {
        // Only the SoftwareKillSwitch child of the root object is mapped.
        return JSON_MAPPER.mapObject(response.getObject().getJsonNode("SoftwareKillSwitch"));
    }
}
