/*
 * Creates OkHttpRequest objects for each HTTP verb. They all share the factory's current
 * OkHttpClient and optional base URL. GET and HEAD requests get no body, while POST, PUT, PATCH
 * and DELETE pass the caller's body through. setValidateCertificates swaps the client, which
 * changes only requests created afterwards; requests already built keep the client they were
 * given.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;

import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

public class OkHttpRequestFactory implements SCRATCHHttpRequestFactory {
    @Nullable
    private final String baseUrl;
    /**
     * Built from the client given at construction. apply returns the client to use for the chosen
     * validation mode.
     */
    private final OkHttpCertificateValidationSettings certificateValidationSettings;
    /**
     * Not final because setValidateCertificates replaces it. Each create method reads it at the
     * moment it is called.
     */
    private OkHttpClient client;

    private OkHttpRequestFactory(Builder builder) {
        this.client = builder.client;
        this.baseUrl = builder.baseUrl;
        this.certificateValidationSettings = new OkHttpCertificateValidationSettings(client);
    }

    @Override
    public void setValidateCertificates(boolean validateCertificates) {
        // Requests created before this call keep the previous client.
        client = certificateValidationSettings.apply(validateCertificates);
    }

    @Override
    public SCRATCHHttpRequest createNewGetRequest(
            String path,
            Map<String, Object> parameters,
            Map<String, String> headers,
            int timeoutInSeconds,
            SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
            boolean requiresAuthorisationHeader) {
        // The verb, the base URL and the current client are fixed here. Redirects are followed
        // because the builder defaults to true.
        return new OkHttpRequest.Builder(client,
                baseUrl,
                "GET",
                path,
                parameters,
                headers,
                timeoutInSeconds,
                cachePolicy
        ).build();
    }

    /**
     * Same as the other GET, but the caller may turn off redirect following. A 3xx is then
     * delivered to the callback as a success response, not an error.
     */
    @Override
    public SCRATCHHttpRequest createNewGetRequest(
            String path,
            Map<String, Object> parameters,
            Map<String, String> headers,
            int timeoutInSeconds,
            SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
            boolean requiresAuthorisationHeader,
            boolean followRedirects) {
        return new OkHttpRequest.Builder(client,
                baseUrl,
                "GET",
                path,
                parameters,
                headers,
                timeoutInSeconds,
                cachePolicy
        )
                .followRedirects(followRedirects)
                .build();
    }

    /**
     * The body may be null. OkHttpRequest then sends a form from the parameters, or an empty body
     * typed by the Content-Type header.
     */
    @Override
    public SCRATCHHttpRequest createNewPostRequest(
            String path,
            Map<String, Object> parameters,
            Map<String, String> headers,
            SCRATCHHttpRequestBody requestBody,
            int timeoutInSeconds,
            SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
            boolean requiresAuthorisationHeader) {
        return new OkHttpRequest.Builder(client,
                baseUrl,
                "POST",
                path,
                parameters,
                headers,
                timeoutInSeconds,
                cachePolicy
        ).requestBody(requestBody).build();
    }

    /**
     * Follows the same body rules as POST: a null body leads to a form or typed empty body.
     */
    @Override
    public SCRATCHHttpRequest createNewPutRequest(
            String path,
            Map<String, Object> parameters,
            Map<String, String> headers,
            SCRATCHHttpRequestBody requestBody,
            int timeoutInSeconds,
            SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
            boolean requiresAuthorisationHeader) {
        return new OkHttpRequest.Builder(client,
                baseUrl,
                "PUT",
                path,
                parameters,
                headers,
                timeoutInSeconds,
                cachePolicy
        ).requestBody(requestBody).build();
    }

    /**
     * Follows the same body rules as POST, using the PATCH verb.
     */
    @Override
    public SCRATCHHttpRequest createNewPatchRequest(
            String path,
            Map<String, Object> parameters,
            Map<String, String> headers,
            SCRATCHHttpRequestBody requestBody,
            int timeoutInSeconds,
            SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
            boolean requiresAuthorisationHeader) {
        return new OkHttpRequest.Builder(client,
                baseUrl,
                "PATCH",
                path,
                parameters,
                headers,
                timeoutInSeconds,
                cachePolicy).requestBody(requestBody).build();
    }

    /**
     * DELETE passes any body through. Without one it sends no body, and the parameters go into the
     * query string.
     */
    @Override
    public SCRATCHHttpRequest createNewDeleteRequest(
            String path,
            Map<String, Object> parameters,
            Map<String, String> headers,
            SCRATCHHttpRequestBody requestBody,
            int timeoutInSeconds,
            SCRATCHAbstractHttpOperation.CachePolicy cachePolicy,
            boolean requiresAuthorisationHeader) {
        return new OkHttpRequest.Builder(client,
                baseUrl,
                "DELETE",
                path,
                parameters,
                headers,
                timeoutInSeconds,
                cachePolicy
        ).requestBody(requestBody).build();
    }

    /**
     * HEAD never gets a body, so the parameters are always encoded into the query.
     */
    @Override
    public SCRATCHHttpRequest createNewHeadRequest(
            String path,
            Map<String, Object> parameters,
            Map<String, String> headers,
            int timeoutInSeconds,
            SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
        return new OkHttpRequest.Builder(client,
                baseUrl,
                "HEAD",
                path,
                parameters,
                headers,
                timeoutInSeconds,
                cachePolicy
        ).build();
    }

    /**
     * Both settings are optional, and baseUrl may stay null. In that case each request path is
     * used as the whole URL string.
     */
    public final static class Builder {
        private OkHttpClient client;
        private String baseUrl;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public OkHttpRequestFactory build() {
            if (client == null) {
                // Made here, before the constructor runs, because the constructor hands
                // builder.client to the certificate settings.
                client = new OkHttpClient();
            }
            return new OkHttpRequestFactory(this);
        }
    }
}
