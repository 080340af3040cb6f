/*
 * Read-only view exposing one Medication, which may be null.
 */
package com.pelmera.core.graphql.query;

import com.pelmera.core.graphql.model.Medication;

import javax.annotation.Nullable;

public interface MedicationResponse {
    @Nullable
    Medication getMedication();


}
