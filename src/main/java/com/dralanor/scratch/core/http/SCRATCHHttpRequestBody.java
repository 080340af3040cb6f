package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.SCRATCHCharsets;
import com.dralanor.scratch.core.io.SCRATCHStreamWrapper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.stjs.javascript.annotation.STJSBridge;

/**
 * Built only through Builder; the private constructor keeps instances from being created
 * otherwise.
 */
@STJSBridge
public class SCRATCHHttpRequestBody {

    private InputStream requestBody;
    private String requestContentType;
    private boolean compressBody;
    private boolean chunked;

    private SCRATCHHttpRequestBody() {
    }

    public static class Builder {
        /**
         * The builder holds one instance, so each build() returns that same mutable object.
         * Setters called after build() still change it.
         */
        private SCRATCHHttpRequestBody httpRequestBody = new SCRATCHHttpRequestBody();

        public Builder setRequestBody(InputStream requestBody) {
            httpRequestBody.requestBody = requestBody;
            return this;
        }

        public Builder setRequestBody(String requestBody) {
            // Strings are encoded as UTF-8 bytes. A null string throws a NullPointerException.
            setRequestBody(requestBody.getBytes(SCRATCHCharsets.UTF_8));
            return this;
        }

        public Builder setRequestBody(SCRATCHStreamWrapper requestBody) {
            setRequestBody(requestBody.createInputStream());
            return this;
        }

        public Builder setRequestBody(byte[] requestBody) {
            return setRequestBody(new ByteArrayInputStream(requestBody));
        }

        public Builder setRequestContentType(String requestContentType) {
            httpRequestBody.requestContentType = requestContentType;
            return this;
        }

        /**
         * Whether or not body request body should be compressed using gzip algorithm.
         *
         * @param compressBody true if body should be compressed, otherwise false.
         */
        public Builder setCompressBody(boolean compressBody) {
            httpRequestBody.compressBody = compressBody;
            return this;
        }

        /**
         * Prefer {@link #setChunked(boolean)}; this sets the inverted 'chunked' state.
         * <p>
         * Deduce content length from body stream bytes available and don't use chunked header.
         *
         * @param deduceBodyLength true if content length should be defined by body stream bytes.
         */
        @Deprecated
        public Builder setDeduceBodyLength(boolean deduceBodyLength) {
            // Deprecated inverse: passing true for deduceBodyLength sets chunked to false.
            setChunked(!deduceBodyLength);
            return this;
        }

        /**
         * If {@code chunked} set to false, contentLength header will be determined reading all bytes from request stream.
         *
         * @param chunked If true chunked, it will set chunked header or read as stream otherwise
         */
        public Builder setChunked(boolean chunked) {
            // The default is false, which means the content length is computed by reading the
            // whole stream.
            httpRequestBody.chunked = chunked;
            return this;
        }

        public SCRATCHHttpRequestBody build() {
            return httpRequestBody;
        }
    }

    public InputStream getRequestBody() {
        return requestBody;
    }

    public String getRequestContentType() {
        return requestContentType;
    }

    public boolean isCompressBody() {
        return compressBody;
    }

    /**
     * Inverted chunked value.
     *
     * @return true if the request body is not chunked
     * @see #isChunked()
     */
    @Deprecated
    public boolean isDeduceBodyLength() {
        return !isChunked();
    }

    public boolean isChunked() {
        return chunked;
    }
}
