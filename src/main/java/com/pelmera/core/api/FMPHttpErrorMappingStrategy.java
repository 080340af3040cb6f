/*
 * Fetches both connectivity lists from ConnectivityErrorCodeList on every call, without caching
 * them, so a change to either list applies to the next error mapped. Each result is a new
 * single-element list, and the status code is carried unchanged as the error code.
 */
package com.pelmera.core.api;

import com.pelmera.core.util.FMPHttpErrorMessageUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.Collections;
import java.util.List;

/**
 * Maps an HTTP error to one error keeping the HTTP code, with a user-facing message: no internet
 * or remote failure for the listed connectivity codes, the generic message otherwise.
 */
public class FMPHttpErrorMappingStrategy implements SCRATCHHttpErrorMappingStrategy {

    private final FMPHttpErrorMessageUtils errorMessageUtils;
    private final ConnectivityErrorCodeList connectivityErrorCodeList;

    public FMPHttpErrorMappingStrategy(FMPHttpErrorMessageUtils errorMessageUtils, ConnectivityErrorCodeList connectivityErrorCodeList) {
        this.errorMessageUtils = errorMessageUtils;
        this.connectivityErrorCodeList = connectivityErrorCodeList;
    }

    @Override
    public List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError) {
        int httpCode = httpError.getHttpCode();
        String message;
        // The no-internet list is checked first, so a code that appears in both lists gets the
        // no-internet message; the int is boxed and compared with equals.
        if (connectivityErrorCodeList.noInternetErrorCodes().contains(httpCode)) {
            message = errorMessageUtils.getNoInternetError();
        } else if (connectivityErrorCodeList.remoteErrorCodes().contains(httpCode)) {
            message = errorMessageUtils.getRemoteError();
        } else {
            // Only the generic message is given the code, for example a 404 that appears in
            // neither list.
            message = errorMessageUtils.getGenericError(httpCode);
        }
        // The explicit type argument types the list as SCRATCHOperationError rather than
        // SCRATCHError; the returned list cannot be modified.
        return Collections.<SCRATCHOperationError>singletonList(new SCRATCHError(httpCode, message));
    }
}
