/*
 * Inserts dashes into ten-character phone numbers, giving a 3-3-4 grouping; blank input and any
 * other length are returned unchanged.
 */
package com.pelmera.mapharmacie.utils;

import com.dralanor.scratch.core.SCRATCHStringUtils;

public class PhoneNumberFormatter {

    public static String formatNumber(String unformattedNumber) {
        if (SCRATCHStringUtils.isBlank(unformattedNumber))
            return unformattedNumber;

        if (unformattedNumber.length() == 10) {
            // Worked example: 5145551234 becomes 514555-1234 here, then 514-555-1234 on the next
            // line; only the length is checked, so non-digit characters are grouped the same way.
            String subNumber = unformattedNumber.substring(0, unformattedNumber.length() - 4) + '-' + unformattedNumber.substring(unformattedNumber.length() - 4, unformattedNumber.length());
            subNumber = subNumber.substring(0, subNumber.length() - 8) + '-' + subNumber.substring(subNumber.length() - 8, subNumber.length());
            subNumber = subNumber.substring(0, subNumber.length() - 12) + subNumber.substring(subNumber.length() - 12, subNumber.length());
            return subNumber;
        } else {
        	return unformattedNumber;
        }
    }

}
