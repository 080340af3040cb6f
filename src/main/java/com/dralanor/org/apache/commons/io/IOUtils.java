package com.dralanor.org.apache.commons.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * The stream helpers used by the HTTP and JSON code, handed on to Apache Commons IO.
 */
public final class IOUtils {
    private IOUtils() {
    }

    public static String toString(Reader reader) throws IOException {
        // Reads the reader to its end and does not close it.
        return org.apache.commons.io.IOUtils.toString(reader);
    }

    public static String toString(InputStream input, String encoding) throws IOException {
        // encoding is a charset name, passed to Commons IO unchanged.
        return org.apache.commons.io.IOUtils.toString(input, encoding);
    }

    public static void closeQuietly(Reader reader) {
        // Any IOException thrown by close is swallowed.
        org.apache.commons.io.IOUtils.closeQuietly(reader);
    }
}
