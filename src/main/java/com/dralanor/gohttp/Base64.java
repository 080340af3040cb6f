package com.dralanor.gohttp;

import okio.ByteString;

/**
 * Standard Base64 (RFC 4648) through okio. Null passes through, and text that is not Base64
 * decodes to null.
 */
public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        // decodeBase64 returns null on malformed input rather than throwing.
        ByteString decoded = ByteString.decodeBase64(text);
        return decoded == null ? null : decoded.toByteArray();
    }

    public static String encode(byte[] bytes) {
        return bytes == null ? null : ByteString.of(bytes).base64();
    }
}
