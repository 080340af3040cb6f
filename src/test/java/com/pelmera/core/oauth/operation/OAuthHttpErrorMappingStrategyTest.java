/*
 * Tests how the token endpoint's HTTP errors are mapped to exactly one operation error each. The
 * message stub returns a distinct text per method, which shows which branch the strategy took. The
 * connectivity stub lists 500 as a no-internet code and 503 as a remote code. single builds an
 * HTTP error from a code and a raw body, maps it, and checks that exactly one error comes out.
 */
package com.pelmera.core.oauth.operation;

import com.pelmera.core.api.ConnectivityErrorCodeList;
import com.pelmera.core.oauth.utils.OAuthHttpErrorMessageUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Errors of the token endpoint: OAuth error bodies first, then the generic HTTP mapping.
 */
public class OAuthHttpErrorMappingStrategyTest {

    private final OAuthHttpErrorMappingStrategy strategy = new OAuthHttpErrorMappingStrategy(
            new OAuthHttpErrorMessageUtils() {
                public String getAuthenticationError() { return "bad credentials"; }
                public String getNoInternetError() { return "offline"; }
                public String getUnhandledError(String errorCode) { return "unhandled " + errorCode; }
                public String getGenericError(int errorCode) { return "generic " + errorCode; }
                public String getRemoteError() { return "remote"; }
                public String getPasswordRequirementsError() { return "requirements"; }
            },
            new ConnectivityErrorCodeList() {
                // With 500 listed as no internet and 503 as remote, those codes pick those
                // messages below; other codes get the generic one.
                public List<Integer> noInternetErrorCodes() { return Collections.singletonList(500); }
                public List<Integer> remoteErrorCodes() { return Collections.singletonList(503); }
            });

    @Test
    public void invalidGrantShowsTheAuthenticationMessageWithTheHttpCode() {
        SCRATCHOperationError error = single(400, "{\"error\":\"invalid_grant\",\"error_description\":\"invalid_username_or_password\"}");

        // The HTTP code stays on the error, while the message comes from getAuthenticationError.
        assertEquals(400, error.getCode());
        assertEquals("bad credentials", error.getMessage());
    }

    @Test
    public void otherOAuthErrorsKeepTheServerDescriptionOrNameTheError() {
        // invalid_client keeps the server's description. An empty description falls back to
        // getUnhandledError with the error name.
        assertEquals("client unknown", single(401, "{\"error\":\"invalid_client\",\"error_description\":\"client unknown\"}").getMessage());
        assertEquals("unhandled unsupported_grant_type", single(400, "{\"error\":\"unsupported_grant_type\",\"error_description\":\"\"}").getMessage());
    }

    @Test
    public void withoutAnOAuthErrorTheHttpCodeDecides() {
        // Without an error field the HTTP code decides: 500 gives offline, 503 gives remote, and
        // other codes give generic with the code.
        assertEquals("offline", single(500, "{}").getMessage());
        assertEquals("remote", single(503, "{\"Messages\":[]}").getMessage());
        assertEquals("generic 404", single(404, "{}").getMessage());
        // A missing body and a body that is not JSON both end in the generic message with their
        // code.
        assertEquals("generic 502", single(502, null).getMessage());
        assertEquals("generic 400", single(400, "<html>").getMessage());
    }

    private SCRATCHOperationError single(final int httpCode, final String body) {
        List<SCRATCHOperationError> errors = strategy.mapErrors(new SCRATCHHttpError() {
            public String getMessage() { return null; }
            // The body is parsed on each call and is null when there is no body. getMessage
            // returns null, so none of the expected texts can come from it.
            public SCRATCHJsonRootNode getJsonBody() { return body != null ? new MinimalJsonParser().parse(body) : null; }
            public String getBody() { return body; }
            public int getHttpCode() { return httpCode; }
        });
        assertEquals(1, errors.size());
        return errors.get(0);
    }
}
