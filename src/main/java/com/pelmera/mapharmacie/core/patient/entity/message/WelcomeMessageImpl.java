package com.pelmera.mapharmacie.core.patient.entity.message;

/**
 * Welcome message; only its title is read.
 */
public class WelcomeMessageImpl extends MessageDetailsImpl {
}
