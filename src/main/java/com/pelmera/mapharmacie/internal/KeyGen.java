package com.pelmera.mapharmacie.internal;

import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/**
 * Cache keys of the pictures shown through PicassoBase64. A key is a hex digest, so it is valid as
 * the host of the picture URI.
 */
public final class KeyGen {
    private KeyGen() {
    }

    public static String from(Patient patient) {
        return from(patient.getId());
    }

    public static String from(String value) {
        return Hashing.sha256().hashString(value, StandardCharsets.UTF_8).toString();
    }
}
