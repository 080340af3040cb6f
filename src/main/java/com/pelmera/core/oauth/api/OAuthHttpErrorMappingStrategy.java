/*
 * Maps failed HTTP responses to operation errors. On a 400 with a JSON body, it first tries the
 * server's own message list, then falls back to the parent's generic mapping. For example, a 400
 * whose body lists two messages yields two SCRATCHError entries, each with that message's code and
 * text.
 */
package com.pelmera.core.oauth.api;

import com.pelmera.core.CommonError;
import com.pelmera.core.api.ConnectivityErrorCodeList;
import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.model.BaseResponse;
import com.pelmera.core.model.BaseResponseMapper;
import com.pelmera.core.model.Message;
import com.pelmera.core.util.FMPHttpErrorMessageUtils;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.List;

public class OAuthHttpErrorMappingStrategy extends FMPHttpErrorMappingStrategy
{
    public OAuthHttpErrorMappingStrategy(FMPHttpErrorMessageUtils fmpHttpErrorMessageUtils, ConnectivityErrorCodeList connectivityErrorCodeList)
    {
        super(fmpHttpErrorMessageUtils, connectivityErrorCodeList);
    }

    @Override
    public List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError)
    {
        List<SCRATCHOperationError> scratchOperationErrorList = new ArrayList<>();

        // Only 400 responses that have a body are parsed. Every other status, and a 400 with no
        // body, goes straight to the parent mapping.
        if (httpError.getHttpCode() == 400 && httpError.getJsonBody() != null)
        {
            try
            {
                BaseResponse baseResponse = BaseResponseMapper.toObject(httpError.getJsonBody().getObject());
                // A body that parses but has no messages leaves the list empty, so the parent
                // mapping below still runs.
                if (SCRATCHCollectionUtils.isNotEmpty(baseResponse.messages()))
                {
                    for (Message message : baseResponse.messages())
                    {
                        scratchOperationErrorList.add(new SCRATCHError(message.code(), message.message()));
                    }
                }
            }
            catch (SCRATCHJsonParserException e)
            {
                // A body that cannot be parsed yields a single RESPONSE_ERROR. That makes the list
                // non-empty, so the parent mapping is skipped.
                scratchOperationErrorList.add(CommonError.RESPONSE_ERROR);
            }
        }

        // The parent's errors are added only when the server gave none. Server messages and
        // generic errors are therefore never mixed in one result.
        if (SCRATCHCollectionUtils.isNullOrEmpty(scratchOperationErrorList))
        {
            scratchOperationErrorList.addAll(super.mapErrors(httpError));
        }

        return scratchOperationErrorList;
    }
}
