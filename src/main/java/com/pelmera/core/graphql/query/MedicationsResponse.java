/*
 * Read-only view exposing one Medications value, which may be null.
 */
package com.pelmera.core.graphql.query;

import com.pelmera.core.graphql.model.Medications;

import javax.annotation.Nullable;

public interface MedicationsResponse {
    @Nullable
    Medications getMedications();


}
