package com.pelmera.mapharmacie.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.pelmera.mapharmacie.MaPharmacieApplication;

import java.security.SecureRandom;

/**
 * Seed of the encrypted preferences. It is drawn at random on the first start and kept on the
 * device, so no key ships with the app.
 */
public final class SecretKey {
    private static final String PREFERENCES = "secretKey";
    private static final String KEY = "seed";

    private SecretKey() {
    }

    public static synchronized String getSecretKey() {
        SharedPreferences preferences = MaPharmacieApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String secretKey = preferences.getString(KEY, null);
        if (secretKey == null) {
            byte[] seed = new byte[32];
            new SecureRandom().nextBytes(seed);
            secretKey = Base64.encodeToString(seed, Base64.NO_WRAP);
            preferences.edit().putString(KEY, secretKey).commit();
        }
        return secretKey;
    }
}
