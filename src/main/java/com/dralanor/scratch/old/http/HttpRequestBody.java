/*
 * A request payload as raw bytes plus an optional content type, which stays null unless given.
 * String bodies are encoded as UTF-8, so "é" becomes the two bytes 0xC3 0xA9.
 */
package com.dralanor.scratch.old.http;

import java.io.UnsupportedEncodingException;

public class HttpRequestBody {

    private final byte[] requestBody;
    private final String requestContentType;

    public HttpRequestBody(byte[] requestBody) {
        this(requestBody, null);
    }

    public HttpRequestBody(String requestBody) {
        this(requestBody, null);
    }

    public HttpRequestBody(String requestBody, String requestContentType) {
        this(getUtf8Bytes(requestBody), requestContentType);
    }

    public HttpRequestBody(byte[] requestBody, String requestContentType) {
        // The array is stored and returned as given, without a copy.
        this.requestBody = requestBody;
        this.requestContentType = requestContentType;
    }

    public byte[] getRequestBody() {
        return requestBody;
    }

    public String getRequestContentType() {
        return requestContentType;
    }

    private static byte[] getUtf8Bytes(String requestBody) {
        try {
            return requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected to happen.
            throw new RuntimeException(e);
        }
    }
}
