package com.dralanor.gohttp.transformer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.Okio;

/**
 * Reads the whole response body while the request runs, so read errors belong to the request and
 * the connection is released; the caller gets the body as an in-memory stream.
 */
public class InputStreamTransformer {
    public InputStream transform(InputStream body) throws IOException {
        try {
            // The whole body is held in memory, so a large response takes that much heap.
            return new ByteArrayInputStream(Okio.buffer(Okio.source(body)).readByteArray());
        } finally {
            // Closed even when reading fails.
            body.close();
        }
    }
}
