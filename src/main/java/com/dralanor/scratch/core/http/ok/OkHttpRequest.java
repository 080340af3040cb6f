/*
 * Runs one HTTP call through OkHttp on the calling thread and reports the outcome to a callback.
 * The Builder gathers the client, URL parts, parameters, headers, timeout and cache policy.
 * execute derives a per-call client with those timeouts and redirect rules, then picks a body: the
 * caller's stream, a form built from the parameters, or none. Parameters that did not go into a
 * form go into the query. cancel may run on another thread. It sets a flag that execute checks
 * under this object's lock, then cancels the in-flight call by its tag.
 */
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestCallback;
import com.dralanor.scratch.core.http.SCRATCHUrlUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public class OkHttpRequest implements SCRATCHHttpRequest {
    /**
     * Hex of the identity hash, attached to the OkHttp request so cancel can find this call in the
     * client.
     */
    private final String tag = Integer.toHexString(super.hashCode());
    private final OkHttpClient client;
    private final String method;
    @Nullable
    private final String baseUrl;
    @Nullable
    private final String path;
    private final Map<String, Object> parameters;
    private final Map<String, String> headers;
    private final int timeoutInSeconds;
    private final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy;
    @Nullable
    private final SCRATCHHttpRequestBody requestBody;
    private final boolean followRedirects;
    /**
     * Set once by cancel under the lock. isCancelled reads it under the lock, and the IOException
     * handler reads it to tell a cancel from a network failure.
     */
    private boolean cancelled;

    private OkHttpRequest(Builder builder) {
        this.client = builder.client;
        this.method = builder.method;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        this.parameters = builder.parameters;
        this.headers = builder.headers;
        this.timeoutInSeconds = builder.timeoutInSeconds;
        this.cachePolicy = builder.cachePolicy;
        this.requestBody = builder.requestBody;
        this.followRedirects = builder.followRedirects;
        // Checked at construction, so a stream without mark support fails before any network work.
        // The empty-string fallback only serves the message when there is no body.
        Validate.isTrue(
                requestBody == null || requestBody.getRequestBody().markSupported(),
                String.format("%s does not support marking, since OkHttp could read the input stream multiple times, pass an InputStream that supports it.", requestBody != null ? requestBody.getRequestBody().getClass().getSimpleName() : ""));
    }

    @Override
    public void execute(SCRATCHHttpRequestCallback callback) {
        // Checked before any work and again after the response arrives, so a cancel in either
        // window reports an InterruptedIOException instead of a result.
        if (isCancelled(callback)) return;

        // newBuilder keeps the base client's connection pool and dispatcher. It lets this call
        // change its timeouts, redirects and interceptors without altering the shared client.
        final OkHttpClient.Builder httpClientBuilder = this.client.newBuilder();

        // Copied so the chunked header never lands in the caller's map.
        Map<String, String> requestHeaders = new HashMap<>(headers);
        if (requestBody != null) {
            if (requestBody.isChunked()) {
                requestHeaders.put("Transfer-Encoding", "chunked");
            }
        }

        if (requestBody != null && requestBody.isCompressBody()) {
            httpClientBuilder.addInterceptor(GzipRequestInterceptor.INSTANCE);
        }

        // One timeout covers connect, read and write. The redirect flag governs both same-scheme
        // redirects and HTTP/HTTPS switches.
        OkHttpClient clientWithProperTimeouts = httpClientBuilder
                .followRedirects(followRedirects)
                .followSslRedirects(followRedirects)
                .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .build();

        RequestBody okHttpBody = null;
        if (requestBody != null) {
            okHttpBody = new OkRequestBody(requestBody);
        }

        // OkHttp's method() refuses a null body for PUT, POST and PATCH, so these get a form or an
        // empty typed body. GET, HEAD and DELETE without a body keep null.
        if (okHttpBody == null && ("PUT".equals(method) || "POST".equals(method) || "PATCH".equals(method))) {
            okHttpBody = buildOkFormRequestBody();
        }

        // A FormBody already carries the parameters, so the URL leaves them out. With the caller's
        // body or no body, the parameters are encoded into the query.
        Request.Builder okHttpRequestBuilder = new Request.Builder()
                .url(buildOkHttpUrl(okHttpBody instanceof FormBody))
                .method(method, okHttpBody)
                .tag(tag)
                .headers(Headers.of(requestHeaders));

        // Only RELOAD_IGNORING_CACHE_DATA changes caching: FORCE_NETWORK skips cached responses.
        // Other policies keep OkHttp's defaults.
        if (cachePolicy == SCRATCHAbstractHttpOperation.CachePolicy.RELOAD_IGNORING_CACHE_DATA) {

            okHttpRequestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        }

        Request okHttpRequest = okHttpRequestBuilder.build();

        try {
            // Blocks until the response headers arrive. A timeout or a tag-based cancel surfaces
            // as an IOException.
            Response response = clientWithProperTimeouts.newCall(okHttpRequest).execute();

            if (isCancelled(callback)) return;

            // Codes 100 to 399 count as success, so a 3xx lands here when redirects are turned
            // off; that response is passed on unread. For 400 and above the body is read fully
            // into a string, or "Empty body" when there is none.
            if (response.code() >= 100 && response.code() < 400) {
                callback.didReceiveResponse(new OkHttpResponse(response));
            } else {
                ResponseBody responseBody = response.body();
                String body = responseBody != null ? responseBody.string() : "Empty body";
                callback.didReceiveError(OkHttpError.fromServerError(response.code(), body));
            }
        } catch (IOException e) {
            // A cancel makes OkHttp throw, and the flag turns that into an InterruptedIOException.
            // Callers then see a cancel, not a network error.
            callback.didReceiveError(new OkHttpIOError(cancelled ? new InterruptedIOException() : e));
        } finally {
            // Once the try is entered, the caller's stream is closed on every exit from it. Errors
            // while closing are ignored.
            if (requestBody != null) {
                Util.closeQuietly(requestBody.getRequestBody());
            }
        }
    }

    /**
     * Holding the lock keeps this check from interleaving with cancel. On a hit it reports the
     * error itself, so callers just return.
     */
    private boolean isCancelled(SCRATCHHttpRequestCallback callback) {
        synchronized (this) {
            if (cancelled) {
                callback.didReceiveError(new OkHttpIOError(new InterruptedIOException()));
                return true;
            }
            return false;
        }
    }

    /**
     * With no parameters but a Content-Type header, it sends an empty body of that type. Otherwise
     * it builds a form: a Collection value becomes repeated key[] fields, so ids=[1,2] gives
     * ids[]=1&ids[]=2. Null values and null elements become empty strings. With no parameters and
     * no Content-Type, the result is an empty form.
     */
    private RequestBody buildOkFormRequestBody() {
        String contentType = headers.get("Content-Type");
        if (parameters.isEmpty() && contentType != null) {
            return RequestBody.create(
                    MediaType.parse(contentType),
                    new byte[0]);
        } else {
            FormBody.Builder okBuilder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                String key = entry.getKey();
                Object val = entry.getValue();
                if (val instanceof Collection) {
                    String arraySuffix = key + "[]";
                    for (Object arrayVal : (Collection<?>) val) {
                        okBuilder.add(arraySuffix, arrayVal != null ? arrayVal.toString() : "");
                    }
                } else {
                    okBuilder.add(key, val != null ? val.toString() : "");
                }
            }
            return okBuilder.build();
        }
    }

    /**
     * Validate stops the request when OkHttp cannot parse baseUrl plus path. encodedQuery replaces
     * the query instead of appending to it, so any query already in the path is dropped when
     * parameters exist.
     */
    private HttpUrl buildOkHttpUrl(boolean bodyAppended) {
        String fullUrl = getUrl();
        HttpUrl parsed = HttpUrl.parse(fullUrl);

        Validate.notNull(parsed, "Illegal URL: " + fullUrl);

        if (bodyAppended) {
            return parsed;
        }

        HttpUrl.Builder newBuilder = parsed.newBuilder();

        if (!parameters.isEmpty()) {
            newBuilder.encodedQuery(SCRATCHUrlUtils.getEscapedQueryString(parameters, true));
        }

        return newBuilder.build();
    }

    @Override
    public synchronized void cancel() {
        if (!cancelled) {
            cancelled = true;
            OkHttpUtils.cancelCallWithTag(this.client, tag);
        }
    }

    @Override
    public String getUrl() {
        return SCRATCHStringUtils.defaultString(baseUrl) + SCRATCHStringUtils.defaultString(path);
    }

    @Override
    public String getMethod() {
        return method;
    }

    /**
     * Required settings come through the constructor. requestBody and followRedirects are
     * optional, defaulting to no body and true.
     */
    public final static class Builder {
        private final String baseUrl;
        private final OkHttpClient client;
        private final Map<String, Object> parameters;
        private final String method;
        private final String path;

        private final Map<String, String> headers;
        private final int timeoutInSeconds;
        private final SCRATCHAbstractHttpOperation.CachePolicy cachePolicy;
        private SCRATCHHttpRequestBody requestBody;
        private boolean followRedirects = true;

        public Builder(OkHttpClient client,
                       String baseUrl,
                       String method,
                       String path,
                       Map<String, Object> parameters,
                       Map<String, String> headers,
                       int timeoutInSeconds,
                       SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
            this.baseUrl = baseUrl;
            this.client = client;
            this.method = method;
            this.path = path;
            this.parameters = parameters;
            this.headers = headers;
            this.timeoutInSeconds = timeoutInSeconds;
            this.cachePolicy = cachePolicy;
        }

        public OkHttpRequest build() {
            return new OkHttpRequest(this);
        }

        public Builder requestBody(SCRATCHHttpRequestBody requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        public Builder followRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }
    }
}
