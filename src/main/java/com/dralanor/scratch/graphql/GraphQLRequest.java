package com.dralanor.scratch.graphql;

import java.util.Map;

/**
 * A GraphQL query and its variables.
 */
public class GraphQLRequest {
    private final String query;
    private final Map<CharSequence, Object> variables;

    public GraphQLRequest(String query, Map<CharSequence, Object> variables) {
        this.query = query;
        this.variables = variables;
    }

    public String getQuery() {
        return query;
    }

    public Map<CharSequence, Object> getVariables() {
        return variables;
    }
}
