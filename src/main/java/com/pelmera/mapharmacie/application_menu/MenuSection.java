/*
 * Lists the app menu's sections as constants.
 */
package com.pelmera.mapharmacie.application_menu;

public enum MenuSection {
    HOME, PROFILE, PRESCRIPTIONS, PHARMACIES, NOTIFICATIONS, HEALTH_ZONE, RENEWAL, ABOUT, SETTINGS, ACCESS_CONTROL
}
