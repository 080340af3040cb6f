package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Request body read from the stream of a SCRATCHHttpRequestBody. The stream is marked at its start
 * and reset before each read, so OkHttp can send it again; a body that is not chunked gets its
 * length by reading the whole stream once.
 */
class OkRequestBody extends RequestBody {
    private final SCRATCHHttpRequestBody requestBody;

    OkRequestBody(SCRATCHHttpRequestBody requestBody) {
        this.requestBody = requestBody;
        // The largest read limit lets reset() return to the start even after the whole body was
        // read. The stream must support mark and reset.
        requestBody.getRequestBody().mark(Integer.MAX_VALUE);
    }

    @Override
    public MediaType contentType() {
        String contentType = requestBody.getRequestContentType();
        return contentType == null ? null : MediaType.parse(contentType);
    }

    @Override
    public long contentLength() throws IOException {
        if (requestBody.isChunked()) {
            // -1 tells OkHttp the length is unknown, so the body is sent chunked.
            return -1;
        }

        InputStream stream = requestBody.getRequestBody();
        // Rewinds first, because an earlier writeTo or length count may have consumed the stream.
        stream.reset();
        long length = 0;
        byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            length += read;
        }
        // Rewinds again so the following writeTo starts at the first byte.
        stream.reset();
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        InputStream stream = requestBody.getRequestBody();
        stream.reset();
        sink.writeAll(Okio.source(stream));
    }
}
