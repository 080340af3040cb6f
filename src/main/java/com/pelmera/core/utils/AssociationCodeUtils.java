/*
 * Checks, strips and formats eight-digit association codes written as 3-2-3 digit groups with
 * optional hyphens. getFormattedCode first calls getRawCode to remove hyphens and then puts them
 * back at fixed positions. A null or empty input comes back unchanged from both conversions.
 */
package com.pelmera.core.utils;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AssociationCodeUtils {

    /**
     * Each hyphen is optional on its own, so 12345678, 123-45678 and 123-45-678 all match, while
     * leading or trailing spaces do not.
     */
    private static final String REGEX = "^\\d{3}-?\\d{2}-?\\d{3}$";

    public static boolean isCodeValid(String associationCode) {
        if (SCRATCHStringUtils.isNullOrEmpty(associationCode)) {
            return false;
        }

        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(associationCode);
        return matcher.matches();
    }

    public static String getRawCode(String associationCode) {
        if (SCRATCHStringUtils.isNullOrEmpty(associationCode)) {
            return associationCode;
        }

        return associationCode.trim().replaceAll("-", "");
    }

    public static String getFormattedCode(String associationCode) {
        if (SCRATCHStringUtils.isNullOrEmpty(associationCode)) {
            return associationCode;
        }

        associationCode = getRawCode(associationCode);

        // Assumes the stripped code has at least five characters, as any code that passes
        // isCodeValid does; for 12345678 the result is 123-45-678.
        return associationCode.substring(0, 3) + "-" + associationCode.substring(3, 5) + "-" + associationCode.substring(5);
    }
}
