/*
 * Picks the string resource key for a pharmacy affiliation label from a gender and number kind,
 * with one key for each case.
 */
package com.pelmera.mapharmacie.core.util;

import com.pelmera.mapharmacie.core.PPSEnums;

public class AffiliationUtils {
    public static String getAffiliationStringKey(PPSEnums.GenderNumberKinds genderNumberKind) {
        switch (genderNumberKind) {
            case FemaleSingular:
                return "pharmacy_affiliation_female_singular";
            case MaleSingular:
                return "pharmacy_affiliation_male_singular";
            case FemalePlural:
                return "pharmacy_affiliation_female_plural";
            // Every kind not matched above, male plural included, ends up here. A null kind throws
            // before the switch runs.
            default:
                return "pharmacy_affiliation_male_plural";
        }
    }
}
