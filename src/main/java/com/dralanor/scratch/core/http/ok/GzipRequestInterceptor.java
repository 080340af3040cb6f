/*
 * An OkHttp interceptor that replaces each outgoing request that has a body with one whose body is
 * gzip-compressed as it is written, and adds Content-Encoding: gzip. A single shared instance is
 * enough because the interceptor keeps no state.
 */
package com.dralanor.scratch.core.http.ok;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Compresses the request body with gzip and marks it with a Content-Encoding header.
 */
final class GzipRequestInterceptor implements Interceptor {
    static final GzipRequestInterceptor INSTANCE = new GzipRequestInterceptor();

    private GzipRequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Requests with no body, or already carrying a Content-Encoding, go through unchanged, so
        // a body is never compressed twice.
        if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }

        // method() keeps the same verb with the wrapping body, and header() replaces any
        // Content-Encoding value instead of adding a second one.
        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), gzip(originalRequest.body()))
                .build();
        return chain.proceed(compressedRequest);
    }

    private static RequestBody gzip(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                // The compressed length is known only once written.
                return -1;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Closing the gzip sink writes the gzip trailer and also closes the sink it wraps;
                // without it, the compressed data would be incomplete.
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }
        };
    }
}
