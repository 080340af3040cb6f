/*
 * Extends the shared boolean-response mapping to build a ValidCredentialResponse and, when the
 * node holds a SessionContext object, also copies its session id and language.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.operation.response.ValidCredentialResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class ValidCredentialResponseJsonMapper extends BaseBooleanResponseJsonMapper<ValidCredentialResponse> {

    @Override
    protected ValidCredentialResponse createResponseObject() {
        return new ValidCredentialResponse();
    }

    @Override
    protected ValidCredentialResponse mapObject(SCRATCHJsonNode node) {
        ValidCredentialResponse response = super.mapObject(node);

        // node is dereferenced after the superclass call, so it must not be null here.
        SCRATCHJsonNode sessionContextNode = node.getJsonNode("SessionContext");
        if (sessionContextNode != null) {
            response.setSessionId(sessionContextNode.getString("SessionId"));
            // Language arrives as an integer and is converted through
            // CommonEnums.Language.valueOf; without a SessionContext both session fields are left
            // unset.
            response.setLanguage(CommonEnums.Language.valueOf(sessionContextNode.getInt("Language")));
        }

        return response;
    }
}
