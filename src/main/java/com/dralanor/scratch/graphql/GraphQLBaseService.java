/*
 * Base for services that send GraphQL queries over HTTP. graphQl packs a query and its variables
 * into a GraphQLRequest and returns an operation that POSTs it as JSON. Each time an operation is
 * built, every collaborator is looked up in the ItchScope with empty qualifiers: the queues,
 * request factory, header provider and error mapping. When the scope provides a
 * SCRATCHErrorHandlingStrategy, the HTTP operation is wrapped so the strategy can obtain fresh
 * ones through a factory.
 */
package com.dralanor.scratch.graphql;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

import java.util.Map;

public abstract class GraphQLBaseService {
    private final ItchScope itchScope;
    private final String baseUrl;
    /**
     * Path of the POST request; the full address also depends on baseUrl, which is resolved
     * through the scope's property resolver each time an operation is built.
     */
    private final String pathTemplate;
    private final GraphQLRequestMapper graphQLRequestMapper;

    public GraphQLBaseService(ItchScope itchScope, String baseUrl, String pathTemplate) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
        this.pathTemplate = pathTemplate;
        this.graphQLRequestMapper = new GraphQLRequestMapper();
    }

    protected <T> SCRATCHOperation<T> graphQl(String query, Map<CharSequence, Object> variables, final SCRATCHHttpJsonResponseMapper<T> responseMapper) {
        // The same empty qualifiers are used for the strategy lookup and for every dependency
        // lookup in buildOperation.
        final ItchQualifierValues optionalQualifierValues = ItchQualifierValues.empty();
        // Built once and shared by every operation created for this call, so all of them send the
        // same query and variables.
        final GraphQLRequest graphQLRequest = new GraphQLRequest(query, variables);

        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(
                SCRATCHErrorHandlingStrategy.class,
                optionalQualifierValues);

        if (errorHandlingStrategy != null) {
            return new SCRATCHOperationErrorHandling<>(
                    new SCRATCHOperationErrorHandling.OperationFactory<T>() {
                        @Override
                        public SCRATCHOperation<T> createNewOperation() {
                            // Each factory call builds a new HTTP operation rather than reusing an
                            // earlier one.
                            return buildOperation(responseMapper, optionalQualifierValues, graphQLRequest);
                        }
                    },
                    errorHandlingStrategy
            );
        }

        // Without a strategy in scope, the plain HTTP operation is returned unwrapped.
        return buildOperation(responseMapper, optionalQualifierValues, graphQLRequest);
    }

    private <T> SCRATCHOperation<T> buildOperation(SCRATCHHttpJsonResponseMapper<T> responseMapper, ItchQualifierValues optionalQualifierValues, GraphQLRequest graphQLRequest) {
        // The body is serialized as application/json, uncompressed, with its length deduced (the
        // last two mapBody flags).
        ItchRequestParameter httpRequestParameter = ItchRequestParameter.post(pathTemplate)
                .header("Accept", "application/json")
                .body(graphQLRequestMapper.mapBody(graphQLRequest, "application/json", false, true))
                .build(itchScope);

        return SCRATCHHttpOperation.<T>builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, optionalQualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, optionalQualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, optionalQualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, optionalQualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, optionalQualifierValues))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(new GraphQLResponseMapper<>(responseMapper))
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, optionalQualifierValues))
                .build();
    }
}
