/*
 * Read-only contract for one medication's text sections and its list of DIN strings, each exposed
 * through an accessor.
 */
package com.pelmera.core.healthzone.entity;

import java.util.List;

public interface HealthZoneMedication {
    String name();

    String description();

    String generalInformation();

    String instructions();

    String sideEffects();

    String storageInformation();

    String additionalInformation();

    String legal();

    List<String> dins();
}
