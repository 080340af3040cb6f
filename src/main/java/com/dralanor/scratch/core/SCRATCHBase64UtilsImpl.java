/*
 * Converts between bytes and base64 text using the standard 64-character alphabet, with '=' at
 * index 64 as padding. encode turns each group of 3 bytes into 4 characters and pads a short last
 * group. decode reverses this one group of 4 characters at a time.
 */
package com.dralanor.scratch.core;

public class SCRATCHBase64UtilsImpl implements SCRATCHBase64Utils {

    private static final String CODES = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

    @Override
    public byte[] decode(String base64String) {
        // Only lengths that are multiples of 4 are accepted, because each loop step reads a whole
        // group of 4 characters.
        if (base64String.length() % 4 != 0) {
            throw new IllegalArgumentException("Invalid base64 input");
        }

        // The size is three bytes per four characters, minus the number of characters from the
        // first '=' to the end; for example, 8 characters with '=' at index 6 give 8*3/4 - 2 = 4
        // bytes.
        byte[] decoded = new byte[((base64String.length() * 3) / 4) - (base64String.indexOf('=') > 0 ? (base64String.length() - base64String.indexOf('=')) : 0)];
        char[] base64Chars = base64String.toCharArray();

        int j = 0;
        int[] code = new int[4];
        for (int i = 0; i < base64Chars.length; i += 4) {
            code[0] = CODES.indexOf(base64Chars[i]);
            code[1] = CODES.indexOf(base64Chars[i + 1]);
            code[2] = CODES.indexOf(base64Chars[i + 2]);
            code[3] = CODES.indexOf(base64Chars[i + 3]);

            decoded[j++] = (byte) ((code[0] << 2) | (code[1] >> 4));
            // '=' maps to index 64, so a code of 64 in the third or fourth place marks padding and
            // ends the group after one or two bytes.
            if (code[2] < 64) {
                decoded[j++] = (byte) ((code[1] << 4) | (code[2] >> 2));
                if (code[3] < 64) {
                    decoded[j++] = (byte) ((code[2] << 6) | code[3]);
                }
            }
        }
        return decoded;
    }

    @Override
    public String encode(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 4 / 3);

        for (int i = 0; i < data.length; i += 3) {
            sb.append(CODES.charAt((data[i] & 0xFC) >> 2));
            int remainderBits = (data[i] & 0x03) << 4;
            if (i + 1 < data.length) {
                sb.append(CODES.charAt(remainderBits | ((data[i + 1] & 0xF0) >> 4)));
                remainderBits = (data[i + 1] & 0x0F) << 2;

                if (i + 2 < data.length) {
                    sb.append(CODES.charAt(remainderBits | ((data[i + 2] & 0xC0) >> 6)));
                    sb.append(CODES.charAt(data[i + 2] & 0x3F));
                } else {
                    sb.append(CODES.charAt(remainderBits));
                    sb.append('=');
                }
            } else {
                sb.append(CODES.charAt(remainderBits));
                sb.append("==");
            }
        }
        return sb.toString();
    }

}
