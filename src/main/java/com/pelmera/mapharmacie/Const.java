package com.pelmera.mapharmacie;

import androidx.annotation.DrawableRes;

import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.google.common.collect.ImmutableMap;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Constants shared by the screens.
 */
public final class Const {

    /**
     * The icon of each menu section, shown in the section's action bar and on the menu's home
     * button. The icons are bitmaps, since ButtonDrawableBuilder tints them as BitmapDrawables.
     */
    public static final Map<MenuSection, Integer> MENU_ICONS = ImmutableMap.<MenuSection, Integer>builder()
            .put(MenuSection.HOME, R.drawable.icn_card_bag)
            .put(MenuSection.PROFILE, R.drawable.icn_photo_small_placeholder)
            .put(MenuSection.PRESCRIPTIONS, R.drawable.icn_card_med_small)
            .put(MenuSection.PHARMACIES, R.drawable.icn_pin_map)
            .put(MenuSection.NOTIFICATIONS, R.drawable.icn_card_chat_small)
            .put(MenuSection.HEALTH_ZONE, R.drawable.icn_card_med_small)
            .put(MenuSection.RENEWAL, R.drawable.icn_card_calendar_small)
            .put(MenuSection.ABOUT, R.drawable.icn_about_small)
            .put(MenuSection.SETTINGS, R.drawable.ic_settings)
            .put(MenuSection.ACCESS_CONTROL, R.drawable.avatar_add_person)
            .build();

    private Const() {
    }

    /**
     * The earliest birth date a form accepts: January 1st, 1900.
     */
    public static Date minBirthDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes hour, minute, second and milliseconds; without it the current time of day
        // would remain.
        calendar.clear();
        // Set in the default time zone, so the result is local midnight.
        calendar.set(1900, Calendar.JANUARY, 1);
        return calendar.getTime();
    }

    /**
     * The example pictures a RedeemKeyView can show of where a key is found; the view's "image"
     * attribute holds the ordinal.
     */
    public enum ExampleType {
        NOTIFICATION(R.drawable.key_example_notification);

        @DrawableRes
        private final int resId;

        ExampleType(@DrawableRes int resId) {
            this.resId = resId;
        }

        @DrawableRes
        public int getResId() {
            return resId;
        }

        public static ExampleType valueOf(int ordinal) {
            // An ordinal outside 0 to values().length - 1 throws; reordering constants changes
            // what stored ordinals mean.
            return values()[ordinal];
        }
    }
}
