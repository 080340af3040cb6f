package com.pelmera.core.graphql;

import com.pelmera.core.graphql.query.MedicationResponse;
import com.pelmera.core.graphql.query.MedicationsResponse;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Service for performing GQL calls.
 */
public interface GraphService {

    /**
     * Get medication data from its DIN or Slug.
     * @param din the medication DIN number
     * @param slug the medication slug
     * @return GraphQL response
     */
    SCRATCHOperation<MedicationResponse> medication(@Nullable String din, @Nullable String slug);

    /**
     * Get all Medications
     * @param page the page to request
     * @param perPage number of items per page
     * @param keywords the search term to filter the DIN or MedicationName
     * @return GraphQL response
     */
    SCRATCHOperation<MedicationsResponse> medications(@Nonnull Integer page, @Nonnull Integer perPage, @Nonnull String keywords);

}
