/*
 * Builds checksum strings from insurance card ids or a photo modification time. When there is
 * nothing to build from, it falls back to the current time in milliseconds.
 */
package com.pelmera.core.utils;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;

import java.util.Date;
import java.util.List;

public class FPPSChecksumUtils {

    public static String getInsuranceCardIdsChecksum(final List<Integer> insuranceCardIds) {
        if (SCRATCHCollectionUtils.isNotEmpty(insuranceCardIds)) {
            StringBuilder builder = new StringBuilder();
            for (Integer insuranceCardId : insuranceCardIds) {
                // Each id is followed by an underscore, so [12, 7] gives 12_7_; list order changes
                // the result.
                builder.append(insuranceCardId).append("_");
            }
            return builder.toString();
        } else {
            return getDefaultChecksum();
        }
    }

    public static String getPatientPhotoChecksum(final Date imageModificationDate) {
        if (imageModificationDate != null) {
            return String.valueOf(imageModificationDate.getTime());
        } else {
            return getDefaultChecksum();
        }
    }

    public static String getDefaultChecksum() {
        // The fallback is the current clock value, so two calls with empty input usually give
        // different checksums.
        return String.valueOf(new Date().getTime());
    }
}
