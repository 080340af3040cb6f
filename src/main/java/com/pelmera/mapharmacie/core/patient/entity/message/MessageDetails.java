package com.pelmera.mapharmacie.core.patient.entity.message;

/**
 * Content of an inbox message, read from its Data payload by the mapper of its type.
 */
public interface MessageDetails {
    /**
     * Shared by every message type, so cards can read these without knowing the type.
     */
    String getTitle();

    String getPrescriptionId();
}
