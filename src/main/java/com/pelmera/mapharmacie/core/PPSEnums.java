package com.pelmera.mapharmacie.core;

import com.pelmera.core.util.EnumWithCode;
import com.pelmera.core.util.EnumWithCodeUtils;

/**
 * Enums of the pharmacy (PPS) server. Codes equal the declaration order, because several mappers
 * write ordinal() and read the code back with valueOf(int).
 */
public class PPSEnums {

    /**
     * Without explicit codes, only the declaration order identifies each constant, so new ones go
     * at the end.
     */
    public enum ShippingKinds {
        PickUp,
        Delivery
    }

    /**
     * Read through KillSwitchJsonMapper's own code map (0, 1, 2).
     */
    public enum KillSwitchSeverities {
        SoftwareKill,
        Alert,
        NoAction
    }

    /**
     * The codes are explicit, yet still equal each constant's position.
     */
    public enum KillSwitchActionKind implements EnumWithCode {
        Url(0),
        Cancel(1);

        private int kind;

        KillSwitchActionKind(int value) {
            kind = value;
        }

        public static KillSwitchActionKind valueOf(int value) {
            // Unlike the reminder types below, no fallback is passed for an unknown code.
            return EnumWithCodeUtils.fromCode(value, KillSwitchActionKind.class);
        }

        @Override
        public int getCode() {
            return kind;
        }
    }

    public enum DueReminderTypes implements EnumWithCode {
        None(0),
        ByDaysBeforeDueDate(1),
        ByRenewalRemaining(2),
        Both(3);

        private int type;

        DueReminderTypes(int value) {
            type = value;
        }

        // An unknown code allows no reminder.
        public static DueReminderTypes valueOf(int value) {
            return EnumWithCodeUtils.fromCode(value, DueReminderTypes.class, None);
        }

        @Override
        public int getCode() {
            return type;
        }
    }

    public enum RenewalReminderTypes implements EnumWithCode {
        None(0),
        ByDaysBeforeRenewalDate(1),
        BySpecificDate(2);

        private int type;

        RenewalReminderTypes(int value) {
            type = value;
        }

        // An unknown code allows no reminder.
        public static RenewalReminderTypes valueOf(int value) {
            return EnumWithCodeUtils.fromCode(value, RenewalReminderTypes.class, None);
        }

        @Override
        public int getCode() {
            return type;
        }
    }

    /**
     * Written back with ordinal(), so each code must equal its position.
     */
    public enum ContactCategories implements EnumWithCode {
        PhoneDayTime(0),
        PhoneEveningTime(1),
        Cell(2),
        Email(3);

        private int category;

        ContactCategories(int value) {
            category = value;
        }

        public static ContactCategories valueOf(int value) {
            return EnumWithCodeUtils.fromCode(value, ContactCategories.class);
        }

        @Override
        public int getCode() {
            return category;
        }
    }

    /**
     * Read by index into values(); a pharmacy whose software is not Priorx gets Unknown (0).
     */
    public enum DispensarySoftwares {
        /**
         * Unknown must stay first, at index 0.
         */
        Unknown,
        Priorx
    }

    public enum GenderNumberKinds implements EnumWithCode {
        MaleSingular(0),
        FemaleSingular(1),
        MalePlural(2),
        FemalePlural(3);

        private int kind;

        GenderNumberKinds(int value) {
            kind = value;
        }

        // An unknown code falls back to MalePlural, the affiliation key's own default.
        public static GenderNumberKinds valueOf(int value) {
            return EnumWithCodeUtils.fromCode(value, GenderNumberKinds.class, MalePlural);
        }

        @Override
        public int getCode() {
            return kind;
        }
    }

    /**
     * Written back with ordinal().
     */
    public enum InsuranceCardImageKinds implements EnumWithCode {
        Full(0);

        private int kind;

        InsuranceCardImageKinds(int value) {
            kind = value;
        }

        public static InsuranceCardImageKinds valueOf(int value) {
            // Full is the only constant and also the fallback, so every code reads as Full.
            return EnumWithCodeUtils.fromCode(value, InsuranceCardImageKinds.class, Full);
        }

        @Override
        public int getCode() {
            return kind;
        }
    }

    public enum DurationTypes implements EnumWithCode {
        Minute(0),
        Hour(1),
        Day(2);

        private int type;

        DurationTypes(int value) {
            type = value;
        }

        public static DurationTypes valueOf(int value) {
            // No fallback is passed, unlike Priority and the reminder types.
            return EnumWithCodeUtils.fromCode(value, DurationTypes.class);
        }

        @Override
        public int getCode() {
            return type;
        }
    }

    /**
     * The ordinal ranks assistant cards, so the most urgent priority comes last.
     */
    public enum Priority implements EnumWithCode {
        /**
         * Codes and ordinals agree, so sorting by either gives the same order.
         */
        Low(0),
        Normal(1),
        High(2);

        private int priority;

        Priority(int value) {
            priority = value;
        }

        public static Priority valueOf(int value) {
            // An unknown code ranks as Normal, between Low and High.
            return EnumWithCodeUtils.fromCode(value, Priority.class, Normal);
        }

        @Override
        public int getCode() {
            return priority;
        }
    }

    public enum PrescriptionType implements EnumWithCode {
        Regular(0);

        private int type;

        PrescriptionType(int value) {
            type = value;
        }

        public static PrescriptionType valueOf(int value) {
            // Regular is the only constant and the fallback, so every code reads as Regular.
            return EnumWithCodeUtils.fromCode(value, PrescriptionType.class, Regular);
        }

        @Override
        public int getCode() {
            return type;
        }
    }

    /**
     * Written with ordinal(); the same codes as the account gender (0 undefined, 1 female, 2 male).
     */
    public enum Genders {
        /**
         * Undefined must stay first so that ordinal 0 keeps meaning undefined.
         */
        Undefined,
        Female,
        Male
    }

    /**
     * Written with ordinal().
     */
    public enum DeviceOs {
        /**
         * A new constant must go after this one to keep the code already written.
         */
        Android
    }

    /**
     * Written with ordinal().
     */
    public enum MessageActionKinds {
        /**
         * A new constant must go after this one to keep the code already written.
         */
        Delete
    }
}
