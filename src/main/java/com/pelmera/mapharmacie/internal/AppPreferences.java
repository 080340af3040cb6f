/*
 * Wraps a SharedPreferences instance and reads and writes four fixed keys: an onboarding-completed
 * flag and three stored URL strings. Each setter writes through its own editor.
 */
package com.pelmera.mapharmacie.internal;

import android.content.SharedPreferences;

public class AppPreferences {

    private static final String PREF_ONBOARDING_COMPLETED = "onboardingCompleted";
    private static final String PREF_LAST_PREFERRED_FFPS_URL = "lastPreferredFFPSUrl";
    private static final String PREF_LAST_PREFERRED_FICS_URL = "lastPreferredFICSUrl";
    private static final String PREF_LAST_HEALTH_ZONE_URL = "lastHealthZoneUrl";

    /**
     * All reads and writes go through this instance, so it controls which preference file the
     * values live in.
     */
    private final SharedPreferences sharedPreferences;

    public AppPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean isOnBoardingPassed() {
        // Returns false when the key has never been written; no method here sets it.
        return sharedPreferences.getBoolean(PREF_ONBOARDING_COMPLETED, false);
    }

    public String getPrefLastPreferredFfpsUrl() {
        // Returns null until a value has been stored.
        return sharedPreferences.getString(PREF_LAST_PREFERRED_FFPS_URL, null);
    }

    public void setLastPreferredFfpsUrl(String lastPreferredFfpsUrl) {
        // apply() commits in memory at once and writes to disk in the background; passing null
        // removes the key, so the getter returns null again.
        sharedPreferences.edit().putString(PREF_LAST_PREFERRED_FFPS_URL, lastPreferredFfpsUrl).apply();
    }

    public String getPrefLastPreferredFicsUrl() {
        return sharedPreferences.getString(PREF_LAST_PREFERRED_FICS_URL, null);
    }

    public void setLastPreferredFicsUrl(String lastPreferredFicsUrl) {
        sharedPreferences.edit().putString(PREF_LAST_PREFERRED_FICS_URL, lastPreferredFicsUrl).apply();
    }

    public String getPrefLastHealthZoneUrl() {
        return sharedPreferences.getString(PREF_LAST_HEALTH_ZONE_URL, null);
    }

    public void setLastHealthZoneUrl(String healthZoneUrl) {
        sharedPreferences.edit().putString(PREF_LAST_HEALTH_ZONE_URL, healthZoneUrl).apply();
    }
}
