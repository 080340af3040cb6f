/*
 * Parses a dotted version string into major and minor numbers and formats them back as
 * "major.minor".
 */
package com.pelmera.mapharmacie.core.util;

import java.util.Locale;
import java.util.regex.Pattern;

public class VersionNumber {
    public int major;
    public int minor;

    public VersionNumber(String filledString) {
        parse(filledString);
    }

    private void parse(String filledString) {
        // Pattern.quote is needed because split takes a regex, in which "." would match any
        // character.
        String[] strArray = filledString.split(Pattern.quote("."));
        // At least three parts are required: "3.4.1" gives 3 and 4, while "3.4" leaves both at 0.
        // A part that is not a number throws NumberFormatException.
        if(strArray.length > 2) {
            major = Integer.valueOf(strArray[0]);
            minor = Integer.valueOf(strArray[1]);
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.CANADA, "%d.%d", major, minor);
    }
}
