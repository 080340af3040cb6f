/*
 * Contract for one medication's name and slug; extending Serializable marks every implementation
 * for Java serialization.
 */
package com.pelmera.core.healthzone.entity;

import java.io.Serializable;

public interface HealthZoneMedicationSummary extends Serializable {
    String name();

    String slug();
}
