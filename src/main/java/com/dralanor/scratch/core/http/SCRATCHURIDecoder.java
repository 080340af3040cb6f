/*
 * Decodes percent-escapes: each "%XY" becomes one byte and every other character is copied as one
 * byte. The bytes are then read as UTF-8, so "%C3%A9" gives "é".
 */
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.SCRATCHCharsets;

import org.stjs.javascript.annotation.STJSBridge;

@STJSBridge
public final class SCRATCHURIDecoder {

    private static int getHexValueForChar(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }

        // Non-hex characters count as 0 instead of failing; "%G1" decodes to byte 1.
        return 0;
    }

    private static void appendChar(byte[] buffer, int position, char c) {
        // Only the low eight bits of the character are kept.
        buffer[position] = (byte) c;
    }

    private static char readNextChar(String value, int position) {
        if (position < value.length()) {
            return value.charAt(position);
        } else {
            // A "%" near the end reads '\0' for the missing digits, so "a%4" decodes to "a@" (4
            // shifted left 4 is 64).
            return '\0';
        }
    }

    private static char convertToChar(char first, char second) {
        int firstCharValue = getHexValueForChar(first);
        int secondCharValue = getHexValueForChar(second);
        // For example, '2' and 'F' give 2*16+15 = 47, which is '/'.
        return (char) ((firstCharValue << 4) + secondCharValue);
    }

    public String decode(String value) {
        if (value != null && !value.isEmpty()) {
            // Input length is enough because each input character or escape yields at most one
            // byte.
            byte[] decodedValue = new byte[value.length()];
            int decodedValueLength = 0;
            int position = 0;

            while (position < value.length()) {
                char c = readNextChar(value, position);
                position++;

                if (c != '%') {
                    appendChar(decodedValue, decodedValueLength, c);
                    decodedValueLength++;
                } else {
                    char next1 = readNextChar(value, position);
                    position++;
                    char next2 = readNextChar(value, position);
                    position++;

                    char convertedValue = convertToChar(next1, next2);
                    appendChar(decodedValue, decodedValueLength, convertedValue);
                    decodedValueLength++;
                }
            }

            return new String(decodedValue, 0, decodedValueLength, SCRATCHCharsets.UTF_8);
        } else {
            // Null and empty input are returned unchanged.
            return value;
        }
    }
}
