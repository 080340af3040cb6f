/*
 * Adapts a caller's JSON mapper to a GraphQL response. The top-level object's "data" node is
 * wrapped in a minimal root node and passed on, so the inner mapper sees data as if it were the
 * whole body.
 */
package com.dralanor.scratch.graphql;

import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.util.List;

public class GraphQLResponseMapper<T> implements SCRATCHHttpResponseMapper<T> {

    private final SCRATCHHttpJsonResponseMapper<T> dataMapper;

    public GraphQLResponseMapper(final SCRATCHHttpJsonResponseMapper<T> dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public T mapObject(SCRATCHHttpResponse httpResponse) {
        return mapObject(httpResponse.getJsonBody());
    }

    public T mapObject(SCRATCHJsonRootNode jsonRootNode) {
        SCRATCHJsonNode jsonNode = jsonRootNode.getObject();
        // A body without a top-level object maps to null without calling the inner mapper.
        if (jsonNode == null) {
            return null;
        }

        SCRATCHJsonNode data = jsonNode.getJsonNode("data");
        return dataMapper.mapObject(new RootNode(data));
    }

    /**
     * Exposes only an object: getArray and getList return null and recycle does nothing, so inner
     * mappers must read the data through getObject.
     */
    private static class RootNode implements SCRATCHJsonRootNode {

        private final SCRATCHJsonNode object;

        public RootNode(SCRATCHJsonNode object) {
            this.object = object;
        }

        @Override
        public SCRATCHJsonNode getObject() {
            return object;
        }

        @Override
        public SCRATCHJsonArray getArray() {
            return null;
        }

        @Override
        public List<SCRATCHJsonNode> getList() {
            return null;
        }

        @Override
        public void recycle() {
        }
    }
}
