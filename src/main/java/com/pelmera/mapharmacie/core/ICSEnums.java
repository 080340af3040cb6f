/*
 * Holds the CommercialBanner enum, which maps each constant to a fixed int code from 0 to 3.
 */
package com.pelmera.mapharmacie.core;

import com.pelmera.core.util.EnumWithCode;
import com.pelmera.core.util.EnumWithCodeUtils;

public class ICSEnums {
    public enum CommercialBanner implements EnumWithCode {
        None(0),
        Normal(1),
        Extra(2),
        Clinic(3);

        private int commercialBanner;

        CommercialBanner(int value) {
            commercialBanner = value;
        }

        /**
         * Looks the code up through EnumWithCodeUtils.fromCode, passing Normal as its default.
         * This overloads, and does not replace, the enum's own valueOf(String).
         */
        public static CommercialBanner valueOf(int value) {
            return EnumWithCodeUtils.fromCode(value, CommercialBanner.class, Normal);
        }

        @Override
        public int getCode() {
            return commercialBanner;
        }
    }
}
