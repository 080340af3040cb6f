/*
 * Tests the OAuth request factory, built with a Base64 codec backed by the JDK, a client id and
 * secret, and a scope. The password grant must be a form POST to the token path that carries basic
 * client credentials and the grant fields. A refresh grant with no token must leave that field
 * out.
 */
package com.pelmera.core.oauth.api;

import com.pelmera.core.operation.FMPHttpRequestParameter;
import com.pelmera.core.util.EncodingUtils;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHBase64Utils;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.java.SCRATCHMockConfiguratorJava;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class OAuthRequestFactoryImplTest {

    /**
     * Codec backed by java.util.Base64, so the factory's Authorization header can be built without
     * platform code.
     */
    private static final SCRATCHBase64Utils BASE64 = new SCRATCHBase64Utils() {
        @Override
        public byte[] decode(String base64String) {
            return Base64.getDecoder().decode(base64String);
        }

        @Override
        public String encode(byte[] data) {
            return Base64.getEncoder().encodeToString(data);
        }
    };

    /**
     * The client values and the scope given here are what the header and the scope field are
     * checked against.
     */
    private final OAuthRequestFactoryImpl factory = new OAuthRequestFactoryImpl(BASE64, "app", "s3cret", "api offline_access");

    @BeforeClass
    public static void configureScratch() {
        SCRATCHConfiguration.configure(new SCRATCHMockConfiguratorJava());
    }

    @Test
    public void passwordGrantIsAFormPostToTheTokenEndpointWithClientBasicAuth() {
        FMPHttpRequestParameter parameter = factory.createConnectHttpRequestParameters("jo@example.com", "p&ss w=rd");

        assertEquals(SCRATCHHttpMethod.POST, parameter.getHttpMethod());
        assertEquals("/connect/token", parameter.getRequestPath());
        Map<String, String> headers = parameter.getHeaders();
        // Expected basic client credential, built by the factory from its constructor values
        // through BASE64.
        assertEquals("Basic YXBwOnMzY3JldA==", headers.get("Authorization"));
        assertEquals("application/x-www-form-urlencoded", headers.get("Content-Type"));

        SCRATCHJsonNode body = parameter.getRequestMutableJsonNode();
        assertEquals("password", body.getString("grant_type"));
        assertEquals("api offline_access", body.getString("scope"));
        assertEquals("jo@example.com", body.getString("username"));
        // The form body keeps reserved characters of the password as data.
        assertEquals("password=p%26ss+w%3Drd",
                EncodingUtils.urlEncode(Collections.singletonMap("password", body.getString("password"))));
    }

    @Test
    public void refreshGrantLeavesAMissingRefreshTokenOut() {
        // A null refresh token checks that the key is dropped, rather than written as null or as
        // an empty string.
        SCRATCHJsonNode body = factory.createRefreshTokenHttpRequestParameters(null).getRequestMutableJsonNode();

        assertEquals("refresh_token", body.getString("grant_type"));
        assertFalse(body.keySet().contains("refresh_token"));
    }
}
