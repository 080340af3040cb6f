/*
 * Describes one HTTP call and runs it synchronously on the caller's thread. A Builder holds the
 * settings: log strategy, headers, explicit body, transformer, response class, executor, timeout,
 * cache policy and redirects. Url, method, parameters, compression and length handling are set per
 * request through setters before execute. execute hands the request to the executor, passes the
 * raw stream through the transformer, casts the result to the response class and logs the outcome.
 * cancel may come from another thread and makes execute return null instead of a result or an
 * error.
 */
package com.dralanor.gohttp;

import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.gohttp.transformer.InputStreamTransformer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * One HTTP request, run synchronously by its executor. The builder fixes what is shared by every
 * call (headers, body, executor, timeout); url, method and parameters are set before execute.
 */
public class GoRequest<T> {
    public enum Method {
        GET, POST, PUT, DELETE, PATCH
    }

    public enum Compression {
        NONE, GZIP
    }

    public enum CachePolicy {
        RELOAD_IGNORING_CACHE_DATA, USE_PROTOCOL_CACHE_POLICY
    }

    /**
     * This is the builder itself, not a copy. Requests created by the same builder share it, and
     * builder setters called after create still change what those requests read.
     */
    private final Builder<T> settings;
    private String url;
    private Method method = Method.GET;
    private Map<String, String> queryParams = Collections.emptyMap();
    private Map<String, String> bodyParams = Collections.emptyMap();
    private Compression bodyCompression = Compression.NONE;
    private boolean deduceBodyLength;
    /**
     * Volatile so that a cancel made on another thread is seen by the thread running execute.
     */
    private volatile boolean cancelled;

    private GoRequest(Builder<T> settings) {
        this.settings = settings;
    }

    /**
     * Returns null when the request was cancelled before or while it ran. A status of 400 or more
     * is thrown as a GoRequestServerException; a timeout or an interruption as an
     * InterruptedException; any other failure as a GoRequestException.
     */
    public GoResponse<T> execute() throws GoRequestException, GoRequestServerException, InterruptedException {
        // A request cancelled before it starts is neither logged nor sent.
        if (cancelled) {
            return null;
        }
        settings.logStrategy.logRequest(this);
        try {
            GoResponse<InputStream> response = settings.requestExecutor.execute(this);
            // An IOException from the transformer goes to the catch below. A result of the wrong
            // class makes the cast throw ClassCastException, which none of these catches handle.
            T body = settings.responseClass.cast(settings.transformer.transform(response.get()));
            // The response is logged before the second cancellation check, so a request cancelled
            // during the transfer still logs its status.
            settings.logStrategy.logResponse(this, response.getStatusCode());
            // Cancellation is checked again after the transfer, so a cancel that arrives
            // mid-flight turns a success into null.
            return cancelled ? null : new GoResponse<>(response.getStatusCode(), response.getHeaderFields(), body);
        } catch (IOException e) {
            // A failure after cancel, such as the one a disconnect causes by closing the
            // connection, is neither logged nor thrown.
            if (cancelled) {
                return null;
            }
            settings.logStrategy.logError(this, e);
            // Only the transformer throws IOException here, since the executor's own errors arrive
            // already wrapped; the cause is kept.
            throw new GoRequestException(e.getMessage(), e);
        } catch (GoRequestException | GoRequestServerException | InterruptedException e) {
            if (cancelled) {
                return null;
            }
            settings.logStrategy.logError(this, e);
            throw e;
        }
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Cancels and also closes the connection of a request that is running.
     */
    public void cancelAndDisconnect() {
        cancel();
        // The flag is set before disconnecting, so execute treats the failure the disconnect
        // causes as a cancellation and returns null.
        settings.requestExecutor.disconnect(this);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public Map<String, String> getBodyParams() {
        return bodyParams;
    }

    public void setBodyParams(Map<String, String> bodyParams) {
        this.bodyParams = bodyParams;
    }

    public Compression getBodyCompression() {
        return bodyCompression;
    }

    public void setBodyCompression(Compression bodyCompression) {
        this.bodyCompression = bodyCompression;
    }

    public boolean isDeduceBodyLength() {
        return deduceBodyLength;
    }

    public void setDeduceBodyLength(boolean deduceBodyLength) {
        this.deduceBodyLength = deduceBodyLength;
    }

    public Map<String, String> getHeaders() {
        return settings.headers;
    }

    public byte[] getBody() {
        return settings.body;
    }

    public InputStream getBodyInputStream() {
        return settings.bodyInputStream;
    }

    public String getBodyContentType() {
        return settings.bodyContentType;
    }

    /**
     * In seconds; 0 keeps the executor's default.
     */
    public long getTimeout() {
        return settings.timeout;
    }

    public CachePolicy getCachePolicy() {
        return settings.cachePolicy;
    }

    public boolean isFollowRedirects() {
        return settings.followRedirects;
    }

    /**
     * Defaults are empty headers, no body, timeout 0, the protocol cache policy and followed
     * redirects. logStrategy, transformer, responseClass and requestExecutor have no default, yet
     * execute uses every one of them, so they must be set before a created request runs.
     */
    public static class Builder<T> {
        private LogStrategy logStrategy;
        private Map<String, String> headers = Collections.emptyMap();
        private InputStreamTransformer transformer;
        private Class<T> responseClass;
        private GoRequestExecutor requestExecutor;
        private byte[] body;
        private InputStream bodyInputStream;
        private String bodyContentType;
        /**
         * Seconds. The executor applies it only when it is positive, so 0 or a negative value
         * keeps the client's own timeouts.
         */
        private long timeout;
        private CachePolicy cachePolicy = CachePolicy.USE_PROTOCOL_CACHE_POLICY;
        private boolean followRedirects = true;

        public Builder<T> setLogStrategy(LogStrategy logStrategy) {
            this.logStrategy = logStrategy;
            return this;
        }

        public Builder<T> setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder<T> setTransformer(InputStreamTransformer transformer) {
            this.transformer = transformer;
            return this;
        }

        public Builder<T> setClass(Class<T> responseClass) {
            this.responseClass = responseClass;
            return this;
        }

        public Builder<T> setRequestExecutor(GoRequestExecutor requestExecutor) {
            this.requestExecutor = requestExecutor;
            return this;
        }

        public Builder<T> setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder<T> setBodyInputStream(InputStream bodyInputStream) {
            this.bodyInputStream = bodyInputStream;
            return this;
        }

        public Builder<T> setBodyContentType(String bodyContentType) {
            this.bodyContentType = bodyContentType;
            return this;
        }

        public Builder<T> setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder<T> setCachePolicy(CachePolicy cachePolicy) {
            this.cachePolicy = cachePolicy;
            return this;
        }

        public Builder<T> setFollowRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        /**
         * Each call gives a new request with default per-call state that reads the same shared
         * settings.
         */
        public GoRequest<T> create() {
            return new GoRequest<>(this);
        }
    }
}
