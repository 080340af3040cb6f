package com.pelmera.mapharmacie.push;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * The push token of the device, as Firebase's instance id gives it.
 */
public final class FirebaseTokenUtils {
    private FirebaseTokenUtils() {
    }

    public static String getToken(Context context) {
        // Null while Firebase has not yet produced a token.
        return FirebaseInstanceId.getInstance().getToken();
    }
}
