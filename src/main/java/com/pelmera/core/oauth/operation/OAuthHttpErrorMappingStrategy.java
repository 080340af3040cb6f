/*
 * Turns failed HTTP responses into operation errors, preferring an OAuth-style body with error and
 * error_description fields. mapErrors reads the response's JSON root. If the root has an error
 * field, that pair is mapped through mapOperationError; if not, the call is delegated to
 * FMPHttpErrorMappingStrategy. A missing or unparsable body yields a single generic error for the
 * HTTP code. Messages come from the OAuthHttpErrorMessageUtils passed in, which the superclass
 * also receives.
 */
package com.pelmera.core.oauth.operation;

import com.pelmera.core.api.ConnectivityErrorCodeList;
import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.oauth.utils.OAuthHttpErrorMessageUtils;
import com.pelmera.core.util.SensitiveLog;
import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OAuthHttpErrorMappingStrategy extends FMPHttpErrorMappingStrategy {

    private static final String TAG = "OAuthHttpErrorMappingStrategy";

    private OAuthHttpErrorMessageUtils errorMessageUtils;

    public OAuthHttpErrorMappingStrategy(
            OAuthHttpErrorMessageUtils errorMessageUtils,
            ConnectivityErrorCodeList connectivityErrorCodeList) {
        super(errorMessageUtils, connectivityErrorCodeList);
        this.errorMessageUtils = errorMessageUtils;
    }

    /**
     * Example: a 400 response with {"error":"invalid_grant","error_description":"x"} yields one
     * SCRATCHError(400, authentication message), while an error field without error_description
     * yields an empty list.
     */
    @Override
    public List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError) {
        List<SCRATCHOperationError> errors = new ArrayList<>();
        SCRATCHJsonRootNode jsonRootNode = httpError.getJsonBody();

        if (jsonRootNode != null) {
            try {
                SCRATCHJsonNode jsonObject = jsonRootNode.getObject();
                if (jsonObject != null && jsonObject.hasProperty("error")) {
                    String errorCode = jsonObject.getString("error");
                    String description = jsonObject.getString("error_description");

                    if (errorCode != null && description != null) {
                        errors.add(mapOperationError(httpError.getHttpCode(), errorCode, description));
                    }
                } else {
                    // Without an OAuth error in the body, fall back to the default implementation of FMPHttpErrorMappingStrategy
                    errors = super.mapErrors(httpError);
                }

                // Because this return is inside the try, the generic fallback below runs only for
                // a null body or a parser exception.
                return errors;
            } catch (SCRATCHJsonParserException e) {
                SensitiveLog.e(TAG, "Invalid error body received. Fallback on generic error message.");
            }
        }

        int httpCode = httpError.getHttpCode();
        return Collections.<SCRATCHOperationError>singletonList(new SCRATCHError(httpCode, errorMessageUtils.getGenericError(httpCode)));
    }

    /**
     * Example: error "invalid_request" with an empty description becomes
     * getUnhandledError("invalid_request"), while a non-empty description keeps the backend's
     * text; invalid_grant always gets the authentication message, whatever the backend sent.
     */
    private SCRATCHOperationError mapOperationError(int code, String error, String description) {
        // error is non-null here because mapErrors checks both strings before calling; a switch on
        // a null String would throw.
        switch (error) {
            case "invalid_grant":
                description = errorMessageUtils.getAuthenticationError();
                break;
            default:
                // We return backend description when defined. Otherwise, return a more generic message.
                if (description.isEmpty()) {
                    description = errorMessageUtils.getUnhandledError(error);
                }
        }

        return new SCRATCHError(code, description);
    }
}
