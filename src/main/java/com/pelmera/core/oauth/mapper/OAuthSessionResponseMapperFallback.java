/*
 * Turns an HTTP response into an OAuthSessionResponse and accepts either a JSON body or a
 * plain-text body. With status 200, a body that looks like JSON goes to the inherited JSON
 * mapping. Otherwise StringMapper maps the whole response to a string, which becomes the session
 * id. Any other status gives an empty OAuthSessionResponseImpl.
 */
package com.pelmera.core.oauth.mapper;

import com.pelmera.core.mapping.StringMapper;
import com.pelmera.core.oauth.model.OAuthSessionResponse;
import com.pelmera.core.oauth.model.OAuthSessionResponseImpl;
import com.pelmera.core.oauth.model.OAuthSessionResponseMapper;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;

public class OAuthSessionResponseMapperFallback extends OAuthSessionResponseMapper {

    private final StringMapper stringMapper = new StringMapper();

    @Override
    public OAuthSessionResponse mapObject(SCRATCHHttpResponse object) {
        if (object.getStatusCode() == 200) {
            if (responseContainsJsonResponse(object.getBody())) {
                return mapObject(object.getJsonBody());
            } else {
                return new OAuthSessionResponseImpl.Builder()
                        .sessionId(stringMapper.mapObject(object))
                        .build();
            }
        } else {
            // Non-200 responses produce a response object with no session id set.
            return new OAuthSessionResponseImpl();
        }
    }

    private boolean responseContainsJsonResponse(String body) {
        // The check is a rough one: the body must be non-blank and contain both an opening and a
        // closing brace. A body like abc123 takes the plain session-id path, while a body holding
        // a braced object takes the JSON path.
        return SCRATCHStringUtils.isNotBlank(body) && body.contains("{") && body.contains("}");
    }

}
