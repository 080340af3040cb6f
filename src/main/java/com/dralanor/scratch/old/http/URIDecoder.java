/*
 * Percent-decodes a string. Each "%XY" becomes the byte with hex value XY, every other character
 * is copied as one byte, and the bytes are read back as UTF-8, so "caf%C3%A9" gives "café".
 * Progress lives in instance fields, so one instance decodes one string at a time. Null and empty
 * input come back unchanged.
 */
package com.dralanor.scratch.old.http;

import java.io.UnsupportedEncodingException;

public class URIDecoder {

    private String encodedString;
    private int encodedStringLength;

    int bufferIndex;
    byte[] bytes;
    private int index;
    char currentChar;

    public String decode(String uri) {
        encodedString = uri;
        bufferIndex = 0;

        if(encodedString == null) {
            return encodedString;
        }

        encodedStringLength = encodedString.length();
        if(encodedStringLength == 0) {
            return encodedString;
        }

        // Each input character yields at most one byte, so a buffer the length of the input is
        // always large enough.
        bytes = new byte[encodedStringLength];

        index = 0;
        while(index < encodedStringLength) {
            currentChar = readNextChar();

            if(currentChar == '%') {
                final char c1 = readNextChar();
                final char c2 = readNextChar();

                // Reading past the end yields character 0, which counts as 0, so a truncated "%4"
                // decodes to 0x40, '@'.
                appendChar(convertToChar(c1, c2));
            } else {
                // Characters other than '%' pass through, including '+', which is not turned into
                // a space.
                appendChar(currentChar);
            }
        }

        try {
            return new String(bytes, 0, bufferIndex, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private void appendChar(char c) {
        bytes[bufferIndex] = (byte) c;
        ++bufferIndex;
    }

    private char readNextChar() {
        if(index >= encodedStringLength) {
            currentChar = 0;
        } else {
            currentChar = encodedString.charAt(index);
        }
        ++index;
        return currentChar;
    }

    private char convertToChar(char c1, char c2) {
        return (char) ((getHexValueForChar(c1) << 4) + getHexValueForChar(c2));
    }

    /**
     * Uppercase and lowercase hex are recognized; any other character counts as 0.
     */
    private int getHexValueForChar(char c) {
        if(c >= '0' && c <= '9') {
            return c - '0';
        } else if(c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else if(c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        } else {
            return 0;
        }
    }
}
