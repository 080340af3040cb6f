/*
 * Each enum carries the fixed integer code it exchanges with servers, exposed through getCode, and
 * a static valueOf(int) that maps a code back through EnumWithCodeUtils. Language also carries a
 * two-letter ISO 639 tag that converts in both directions.
 */
package com.pelmera.core;

import com.pelmera.core.util.EnumWithCode;
import com.pelmera.core.util.EnumWithCodeUtils;

/**
 * Enums shared by the services, each mapped to the integer code the servers send.
 */
public class CommonEnums {

    public enum Language implements EnumWithCode {
        English(0, "en"),
        French(1, "fr");

        private final int language;
        private final String iso639;

        Language(int language, String iso639) {
            this.language = language;
            this.iso639 = iso639;
        }

        /**
         * An unknown code gives null.
         */
        public static Language valueOf(int value) {
            // Overloads the built-in valueOf(String), so passing an int selects this code lookup.
            return EnumWithCodeUtils.fromCode(value, Language.class);
        }

        public static String toIso639(Language language) {
            return language != null ? language.iso639 : null;
        }

        /**
         * An unknown or null code gives null.
         */
        public static Language fromIso639(String iso639) {
            for (Language language : values()) {
                // equals is called on the constant's own tag rather than on the argument, which
                // lets a null argument fall through without an exception; matching is
                // case-sensitive, so "EN" gives null.
                if (language.iso639.equals(iso639)) {
                    return language;
                }
            }
            return null;
        }

        @Override
        public int getCode() {
            // The code is stored per constant and does not depend on declaration order, so English
            // stays 0 and French stays 1 even if the constants are reordered.
            return language;
        }
    }

    public enum Severity implements EnumWithCode {
        Error(0),
        Warning(1),
        Information(2);

        private final int severity;

        Severity(int severity) {
            this.severity = severity;
        }

        /**
         * An unknown code gives null.
         */
        public static Severity valueOf(int value) {
            return EnumWithCodeUtils.fromCode(value, Severity.class);
        }

        @Override
        public int getCode() {
            return severity;
        }
    }
}
