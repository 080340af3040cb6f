package com.dralanor.itch.http;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHURIEncoder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.stjs.javascript.annotation.JSOverloadName;

/**
 * The definition of a request: path, method, headers, parameters and body.
 */
public class ItchRequestParameter implements SCRATCHHttpRequestParameter {
    /**
     * Fields are set once by the private constructor; only the Builder creates instances.
     */
    private String requestPath;
    private SCRATCHHttpMethod httpMethod;
    private Map<String, String> headers;
    private Map<String, Object> parameters;
    private SCRATCHHttpRequestBody body;

    // Private constructor forces to use Builder.
    private ItchRequestParameter(String requestPath,
                                SCRATCHHttpMethod httpMethod, Map<String, String> headers, Map<String, Object> parameters,
                                SCRATCHHttpRequestBody body) {
        this.requestPath = requestPath;
        this.httpMethod = httpMethod;
        // The builder's maps are passed through as they are, so this instance exposes the same map
        // objects the Builder filled.
        this.headers = headers;
        this.parameters = parameters;
        this.body = body;
    }

    @Override
    public String getRequestPath() {
        return requestPath;
    }

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return httpMethod;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Map<String, Object> getParameters() {
        return parameters;
    }

    @Override
    public SCRATCHHttpRequestBody getRequestBody() {
        return body;
    }

    /**
     * Create a new GET request parameter builder.
     */
    @ObjectiveCName("getWithPath:")
    public static Builder get(String path) {
        return new Builder(SCRATCHHttpMethod.GET, path);
    }

    /**
     * Create a new POST request parameter builder.
     */
    @ObjectiveCName("postWithPath:")
    public static Builder post(String path) {
        return new Builder(SCRATCHHttpMethod.POST, path);
    }

    /**
     * Create a new PUT request parameter builder.
     */
    @ObjectiveCName("putWithPath:")
    public static Builder put(String path) {
        return new Builder(SCRATCHHttpMethod.PUT, path);
    }

    /**
     * Create a new PATCH request parameter builder.
     */
    @ObjectiveCName("patchWithPath:")
    public static Builder patch(String path) {
        return new Builder(SCRATCHHttpMethod.PATCH, path);
    }

    /**
     * Create a new DELETE request parameter builder.
     */
    @ObjectiveCName("deleteWithPath:")
    @JSOverloadName("deleteWithPath")
    public static Builder delete(String path) {
        return new Builder(SCRATCHHttpMethod.DELETE, path);
    }

    /**
     * Create a new HEAD request parameter builder.
     */
    @ObjectiveCName("headWithPath:")
    public static Builder head(String path) {
        return new Builder(SCRATCHHttpMethod.HEAD, path);
    }

    /**
     * Collects path variables, parameters and headers in insertion order; the path template is
     * only resolved in build, so variables may be added in any order before that.
     */
    public static class Builder {
        private SCRATCHHttpRequestBody body;
        private Map<String, Object> pathVariables;
        private Map<String, Object> parameters;
        private Map<String, String> headers;
        private SCRATCHHttpMethod method;
        private String pathTemplate;

        private Builder(SCRATCHHttpMethod method, String pathTemplate) {
            this.pathVariables = new LinkedHashMap<String, Object>();
            this.parameters = new LinkedHashMap<String, Object>();
            this.headers = new LinkedHashMap<String, String>();
            this.method = method;
            this.pathTemplate = pathTemplate;
        }

        /**
         * Add a path variable used to resolve the request path, encoded as a query.
         */
        @ObjectiveCName("pathVariableWithName:value:")
        public Builder pathVariable(String name, Object value) {
            return pathVariable(name, value, ItchPathVariable.Encoding.QUERY);
        }

        /**
         * Add a path variable used to resolve the request path, with a specific encoding.
         */
        @ObjectiveCName("pathVariableWithName:value:encoding:")
        public Builder pathVariable(String name, Object value, ItchPathVariable.Encoding encoding) {
            // Encoding happens once, at insertion time, so the stored value is the final text
            // substituted into the path. With NONE the original object is kept as is, not
            // converted to a string.
            if (encoding.getUriComponent() != null) {
                // String.valueOf turns a null value into the text "null" before encoding.
                value = SCRATCHURIEncoder.encode(String.valueOf(value), encoding.getUriComponent());
            }
            
            // A repeated name replaces the earlier value while keeping its original position in
            // the map.
            pathVariables.put(name, value);
            return this;
        }

        /**
         * Add parameters, skipping null values.
         */
        public Builder params(Map<String, Object> params) {
            // Null values are dropped rather than stored, matching param; a null map itself
            // throws.
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    parameters.put(param.getKey(), param.getValue());
                }
            }
            return this;
        }

        /**
         * Add a parameter, unless its value is null.
         */
        @ObjectiveCName("paramWithName:value:")
        public Builder param(String name, Object value) {
            // A null value is ignored, so an existing parameter with the same name is kept, not
            // removed.
            if (value != null) {
                parameters.put(name, value);
            }
            return this;
        }

        /**
         * Add headers to be included in the request.
         */
        public Builder headers(Map<String, String> headers) {
            // Unlike params, null header values are copied as well; later keys overwrite earlier
            // ones.
            this.headers.putAll(headers);
            return this;
        }

        /**
         * Add a header to be included in the request.
         */
        @ObjectiveCName("headerWithName:value:")
        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * Define the request body.
         */
        public Builder body(SCRATCHHttpRequestBody body) {
            this.body = body;
            return this;
        }

        /**
         * Complete the builder.
         *
         * @param scope The scope to use to resolve the path template.
         */
        public ItchRequestParameter build(ItchScope scope) {
            // The path is resolved against the scope at this point, so later changes to the
            // builder do not affect the returned request's path, though the headers and parameters
            // maps are shared.
            return new ItchRequestParameter(
                    scope.getPropertyResolver().resolve(pathTemplate, pathVariables),
                    method,
                    headers,
                    parameters,
                    body
            );
        }
    }
}
