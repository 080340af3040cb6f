/*
 * Percent-encodes a string for a URL component. The value is turned into UTF-8 bytes, and each
 * byte is kept if the chosen Type allows it. Otherwise it is written as '%' plus two uppercase hex
 * digits, so "a b" becomes "a%20b" and "é" becomes "%C3%A9". The Type constants build on the pchar
 * set: unreserved characters, sub-delimiters, ':' and '@'.
 */
package com.dralanor.scratch.old.http;

import java.io.UnsupportedEncodingException;

public class URIEncoder {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String encode(String value, Type type) {
        final StringBuilder result = new StringBuilder();
        try {
            for (final byte b : value.getBytes("UTF-8")) {
                // Masking with 0xFF maps negative bytes into 128..255, so 0xC3 becomes 195 instead
                // of -61.
                final char chr = unsignedByteToChar(b);
                if (type.isAllowed(chr)) {
                    result.append(chr);
                } else {
                    appendEscaped(result, chr);
                }
            }
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return result.toString();
    }

    private static void appendEscaped(final StringBuilder builder, final char chr) {
        // Values up to 15 need a leading zero: 10 gives "%0A", while 32 gives HEX[2] and HEX[0],
        // "%20".
        if (chr <= 15) {
            builder.append('%');
            builder.append('0');
            builder.append(HEX[chr]);
        } else if (chr < 255) {
            builder.append('%');
            builder.append(HEX[(chr >> 4) & 15]);
            builder.append(HEX[chr & 15]);
        }
    }

    public static char unsignedByteToChar(final byte b) {
        return (char) (b & 0xFF);
    }

    public enum Type {

        /**
         * A path segment cannot hold '/', so it is escaped, and "a/b" becomes "a%2Fb".
         */
        PATH_SEGMENT {
            @Override
            public boolean isAllowed(final char chr) {
                return isPchar(chr);
            }
        },

        QUERY {
            @Override
            public boolean isAllowed(final char chr) {
                return isPchar(chr) || '/' == chr || '?' == chr || '[' == chr || ']' == chr || '=' == chr;
            }
        },

        // this is specialized for query parameters
        QUERY_PARAM {
            // Although pchar includes them, '=', '+' and '&' are escaped here so a value cannot
            // split a name=value pair; "a&b" becomes "a%26b".
            @Override
            public boolean isAllowed(final char chr) {
                return '=' != chr && '+' != chr && '&' != chr && (isPchar(chr) || '/' == chr || '?' == chr);
            }
        };

        public abstract boolean isAllowed(char chr);

        protected boolean isAlpha(final char chr) {
            return (chr >= 'a' && chr <= 'z') || (chr >= 'A' && chr <= 'Z');
        }

        protected boolean isDigit(final char chr) {
            return (chr >= '0' && chr <= '9');
        }

        protected boolean isSubDelimiter(final char chr) {
            return '!' == chr || '$' == chr || '&' == chr || '\'' == chr || '(' == chr || ')' == chr || '*' == chr || '+' == chr || ',' == chr || ';' == chr || '=' == chr;
        }

        protected boolean isUnreserved(final char chr) {
            return isAlpha(chr) || isDigit(chr) || '-' == chr || '.' == chr || '_' == chr || '~' == chr;
        }

        protected boolean isPchar(final char chr) {
            return isUnreserved(chr) || isSubDelimiter(chr) || ':' == chr || '@' == chr;
        }
    }
}
