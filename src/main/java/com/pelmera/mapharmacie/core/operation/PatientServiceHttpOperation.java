/*
 * Base for operations that call the patient service path with JSON. GET requests carry a fixed
 * bannerMembershipId as a query parameter, and POST requests carry it in the JSON body. Each
 * response body is parsed once into a root node. The subclass's createResultObjectFromResponse
 * turns that root into the payload, and errors are read from the same root's messages. Both go
 * into an OperationResultResponse that is marked executed.
 */
package com.pelmera.mapharmacie.core.operation;

import com.pelmera.core.utils.PPSMessageUtils;
import com.pelmera.mapharmacie.core.json.map.MessageJsonMapper;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.old.http.HttpRequestBody;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.http.HttpResponse;
import com.dralanor.scratch.old.json.JsonFactory;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.json.JsonRootNode;
import com.dralanor.scratch.old.json.MutableJsonNode;
import com.dralanor.scratch.old.operation.OperationCallback;
import com.dralanor.scratch.old.operation.OperationQueue;

import java.util.List;
import java.util.Map;

public abstract class PatientServiceHttpOperation<T> extends BaseHttpOperation<OperationResultResponse<T>>
{
    /**
     * Value sent as bannerMembershipId; the same constant serves both the GET parameter and the
     * POST body.
     */
    private final static String BRANCH_MEMBERSHIP_ID = "11111111-1111-1111-1111-111111111111";
    public static final String REQUEST_PATH = "/FppsPatient";

    /**
     * Static, so one mapper is shared by every instance; it maps the response JSON into messages
     * from which errors are extracted.
     */
    protected static final MessageJsonMapper MESSAGE_JSON_MAPPER = new MessageJsonMapper();

    public PatientServiceHttpOperation(String uri, OperationQueue operationQueue, HttpRequestFactory httpRequestFactory, JsonParser jsonParser,
                                       JsonFactory jsonFactory)
    {
        super(uri, operationQueue, httpRequestFactory, jsonParser, jsonFactory);
    }

    /**
     * Final, so subclasses shape the body only by overriding createRequestBody; the node is
     * serialized with toString and sent as application/json.
     */
    @Override
    protected final HttpRequestBody getRequestBody()
    {
        final MutableJsonNode node = createRequestBody();
        return new HttpRequestBody(node.toString(), "application/json");
    }

    /**
     * Overrides call super first so the membership id is already on the node; for methods other
     * than POST the node starts empty.
     */
    protected MutableJsonNode createRequestBody()
    {
        final MutableJsonNode node = jsonFactory.newMutableJsonNode();

        if (getMethod() == HttpMethod.POST)
        {
            node.setString("bannerMembershipId", BRANCH_MEMBERSHIP_ID);
        }

        return node;
    }

    @Override
    protected Map<String, Object> getParameters()
    {
        // Starts from the superclass parameters and adds the membership id only for GET, mirroring
        // createRequestBody, which covers POST.
        final Map<String, Object> parameters = super.getParameters();

        if (getMethod() == HttpMethod.GET)
        {
            parameters.put("bannerMembershipId", BRANCH_MEMBERSHIP_ID);
        }

        return parameters;
    }

    @Override
    public void setCallback(OperationCallback<OperationResultResponse<T>> callback)
    {
        super.setCallback(callback);
    }

    @Override
    protected OperationResultResponse<T> convertHttpResponseToOperationResult(HttpResponse response)
    {
        // The parsed root feeds both the typed payload and the error list, so one result can hold
        // a response and errors together.
        final String responseBody = response.getBody();
        final JsonRootNode jsonResponseObject = jsonParser.parse(responseBody);
        final T resultObject = createResultObjectFromResponse(jsonResponseObject);

        final List<SCRATCHOperationError> errors = PPSMessageUtils.getErrors(MESSAGE_JSON_MAPPER.mapObjects(jsonResponseObject));

        final OperationResultResponse<T> operationResult = new OperationResultResponse<>();
        operationResult.setErrors(errors);
        operationResult.setResponse(resultObject);
        operationResult.setExecuted(true);
        return operationResult;
    }

    /**
     * Result with no payload and no errors, marked executed.
     */
    @Override
    protected OperationResultResponse<T> createEmptyOperationResult()
    {
        final OperationResultResponse<T> operationResult = new OperationResultResponse<>();
        operationResult.setExecuted(true);
        return operationResult;
    }

    /**
     * Marked cancelled but not executed, unlike the other two result builders in this class.
     */
    @Override
    protected OperationResultResponse<T> createCancelledOperationResult()
    {
        final OperationResultResponse<T> operationResult = new OperationResultResponse<>();
        operationResult.setCancelled(true);
        return operationResult;
    }

    /**
     * Builds the typed payload from the parsed root; the same root is also scanned separately for
     * errors.
     */
    protected abstract T createResultObjectFromResponse(JsonRootNode jsonResponseObject);

    @Override
    protected String getRequestPath()
    {
        return REQUEST_PATH;
    }

}
