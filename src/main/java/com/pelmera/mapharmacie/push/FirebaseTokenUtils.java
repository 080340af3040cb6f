package com.pelmera.mapharmacie.push;

import android.content.Context;

/**
 * The push token of the device. Firebase messaging is not part of this build, so the device never
 * receives one and the app registers without a token.
 */
public final class FirebaseTokenUtils {
    private FirebaseTokenUtils() {
    }

    public static String getToken(Context context) {
        return null;
    }
}
