/*
 * Groups OAuth enums that carry integer codes. Gender maps each constant to a fixed code, and
 * codes are looked up through the shared EnumWithCodeUtils helper.
 */
package com.pelmera.core.oauth;

import com.pelmera.core.util.EnumWithCode;
import com.pelmera.core.util.EnumWithCodeUtils;

public class OAuthEnums
{
    public enum Gender implements EnumWithCode
    {
        Undefined(0),
        Female(1),
        Male(2);

        private int gender;

        Gender(int gender)
        {
            this.gender = gender;
        }

        /**
         * An int overload of the compiler-generated valueOf(String), so code lookup and name
         * lookup sit side by side. Male is passed to the helper as its third argument.
         */
        public static Gender valueOf(int value)
        {
            return EnumWithCodeUtils.fromCode(value, Gender.class, Male);
        }

        @Override
        public int getCode()
        {
            return this.gender;
        }
    }
}
