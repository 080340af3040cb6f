/*
 * Runs two fixed GraphQL queries through GraphQLBaseService. medication looks up one medication by
 * DIN or slug. medications fetches a page of name and slug entries filtered by keywords, plus the
 * current and total page counts. Each method copies its arguments into a variables map keyed by
 * the query's $ names, then hands the query, the variables and a response mapper to graphQl, which
 * returns the typed operation.
 */
package com.pelmera.core.graphql;

import com.pelmera.core.graphql.query.MedicationResponse;
import com.pelmera.core.graphql.query.MedicationResponseMapper;
import com.pelmera.core.graphql.query.MedicationsResponse;
import com.pelmera.core.graphql.query.MedicationsResponseMapper;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.graphql.GraphQLBaseService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GraphServiceImpl extends GraphQLBaseService implements GraphService {

    /**
     * The $din and $slug variables declared here must match the keys put into the map in
     * medication(). Both are nullable String in the query.
     */
    private static final String MEDICATION_QUERY_STRING = "query medication($din:String, $slug:String) { medication(din:$din, slug:$slug) { additionalInformation description din generalInformation instructions legal name sideEffects storageInformation }\n}";
    /**
     * $page, $perPage and $keywords are declared non-null (Int!, String!) in this query, which
     * matches the Nonnull parameters of medications().
     */
    private static final String MEDICATIONS_QUERY_STRING = "query medications($page:Int!, $perPage:Int!, $keywords:String!) { medications(page:$page, perPage:$perPage, keywords:$keywords) { entries { name slug } meta { currentPage totalPages } }\n}";

    public GraphServiceImpl(ItchScope scope, String baseUrl, String endpoint) {
        super(scope, baseUrl, endpoint);
    }

    @Override
    public SCRATCHOperation<MedicationResponse> medication(@Nullable String din, @Nullable String slug) {
        Map<CharSequence, Object> variables = new HashMap<>();
        // Both keys are put into the map even when their value is null, since HashMap accepts null
        // values.
        variables.put("din", din);
        variables.put("slug", slug);
        return graphQl(MEDICATION_QUERY_STRING, variables, new MedicationResponseMapper());
    }

    @Override
    public SCRATCHOperation<MedicationsResponse> medications(@Nonnull Integer page, @Nonnull Integer perPage, @Nonnull String keywords) {
        Map<CharSequence, Object> variables = new HashMap<>();
        // Each map key must equal a variable name declared in MEDICATIONS_QUERY_STRING.
        variables.put("page", page);
        variables.put("perPage", perPage);
        variables.put("keywords", keywords);
        return graphQl(MEDICATIONS_QUERY_STRING, variables, new MedicationsResponseMapper());
    }
}
