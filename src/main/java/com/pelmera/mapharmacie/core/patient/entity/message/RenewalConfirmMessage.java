/*
 * Content of a renewal confirmation, exposing a name beyond the title and prescription id.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

public interface RenewalConfirmMessage extends MessageDetails {
    String getName();
}
