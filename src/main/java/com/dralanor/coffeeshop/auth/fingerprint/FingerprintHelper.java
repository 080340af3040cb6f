/*
 * Reports whether fingerprint authentication is usable: the device must detect fingerprint
 * hardware and have at least one enrolled fingerprint. The Context overload obtains its own
 * manager; the authenticator uses the manager overload.
 */
package com.dralanor.coffeeshop.auth.fingerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class FingerprintHelper {
    public static boolean canUseFingerPrint(FingerprintManagerCompat fingerprintManagerCompat) {
        return fingerprintManagerCompat.isHardwareDetected() && fingerprintManagerCompat.hasEnrolledFingerprints();
    }


    public static boolean canUseFingerPrint(Context context) {
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        return fingerprintManagerCompat.isHardwareDetected() && fingerprintManagerCompat.hasEnrolledFingerprints();
    }
}
