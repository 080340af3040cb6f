/*
 * Converts data between bytes and Base64 text, in both directions.
 */
package com.dralanor.scratch.core;

public interface SCRATCHBase64Utils {

    byte[] decode(String base64String);

    String encode(byte[] data);
}
