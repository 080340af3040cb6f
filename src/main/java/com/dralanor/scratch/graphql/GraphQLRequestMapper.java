/*
 * Serializes a GraphQLRequest into a JSON HTTP body of the form {"query": ..., "variables":
 * {...}}. The four mapBody overloads build the same body text and differ only in which builder
 * options they set. Variables are converted recursively: serializeMap and serializeIterable call
 * each other for nested maps and iterables, and turn each leaf value into a JSON value by checking
 * its type in a fixed order.
 */
package com.dralanor.scratch.graphql;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyType;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBodyMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.Map;

public class GraphQLRequestMapper implements SCRATCHHttpRequestBodyMapper<GraphQLRequest> {

    @Override
    public SCRATCHHttpRequestBody mapBody(GraphQLRequest object) {
        // Sets only the body text, so content type, compression and length options stay at the
        // builder's defaults.
        return new SCRATCHHttpRequestBody.Builder().setRequestBody(objectToString(object)).build();
    }

    @Override
    public SCRATCHHttpRequestBody mapBody(GraphQLRequest object, String contentType) {
        return new SCRATCHHttpRequestBody.Builder().setRequestBody(objectToString(object)).setRequestContentType(contentType).build();
    }

    @Override
    public SCRATCHHttpRequestBody mapBody(GraphQLRequest object, String contentType, boolean compressBody) {
        return new SCRATCHHttpRequestBody.Builder().setRequestBody(objectToString(object)).setRequestContentType(contentType).setCompressBody(compressBody).build();
    }

    @Override
    public SCRATCHHttpRequestBody mapBody(GraphQLRequest object, String contentType, boolean compressBody, boolean deduceBodyLength) {
        return new SCRATCHHttpRequestBody.Builder().setRequestBody(objectToString(object)).setRequestContentType(contentType).setCompressBody(compressBody).setDeduceBodyLength(deduceBodyLength).build();
    }

    private String objectToString(GraphQLRequest object) {
        // Takes a fresh node from the configured JSON factory for each request; its toString is
        // the body text.
        SCRATCHMutableJsonNode mutableJsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        mutableJsonNode.setString("query", object.getQuery());
        mutableJsonNode.setJsonNode("variables", variablesToJson(object.getVariables()));
        return mutableJsonNode.toString();
    }

    private SCRATCHJsonNode variablesToJson(Map<CharSequence, Object> variables) {
        return serializeMap(variables);
    }

    private SCRATCHJsonNode serializeMap(Map<CharSequence, Object> map) {
        // Validate.notNull runs on every map before it is iterated, including the top-level
        // variables.
        Validate.notNull(map);
        SCRATCHMutableJsonNode mutableJsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        // The type checks run in order and the first match wins; values matching none of them are
        // dropped, leaving their key out of the JSON.
        for (Map.Entry<CharSequence, Object> entry : map.entrySet()) {
            // Keys may be any CharSequence and are stored by their toString value.
            String key = entry.getKey().toString();
            Object object = entry.getValue();

            if (object == null) {
                // A null value is written through the boolean setter with a null argument rather
                // than being skipped.
                mutableJsonNode.setBoolean(key, null);
            } else if (object instanceof Boolean) {
                mutableJsonNode.setBoolean(key, (Boolean) object);
            } else if (object instanceof Number) {
                // Every number is stored as a double: an Integer 3 becomes 3.0, and a Long
                // 9007199254740993 becomes 9007199254740992.0, because a double carries only 53
                // bits of mantissa.
                double value = ((Number) object).doubleValue();
                mutableJsonNode.setDouble(key, value);
            } else if (object instanceof CharSequence) {
                // This check comes before SCRATCHKeyType, so a value that is both is written via
                // toString instead of getKey.
                mutableJsonNode.setString(key, object.toString());
            } else if (object instanceof Iterable) {
                // Unchecked cast; the elements go through the same type checks in
                // serializeIterable.
                mutableJsonNode.setJsonArray(key, serializeIterable((Iterable<Object>) object));
            } else if (object instanceof Map) {
                mutableJsonNode.setJsonNode(key, serializeMap((Map<CharSequence, Object>) object));
            } else if (object instanceof SCRATCHKeyType) {
                mutableJsonNode.setString(key, ((SCRATCHKeyType) object).getKey());
            } else if (object instanceof SCRATCHJsonNode) {
                mutableJsonNode.setJsonNode(key, (SCRATCHJsonNode) object);
            }
        }
        return mutableJsonNode;
    }

    /**
     * Public counterpart of serializeMap for sequences. Elements are appended in iteration order
     * using the same type ordering: nulls become null entries and nested iterables become nested
     * arrays. Elements of any other type are skipped, so the array can be shorter than the input.
     */
    public SCRATCHJsonArray serializeIterable(Iterable<Object> array) {
        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Object object : array) {
            if (object == null) {
                mutableJsonArray.addBoolean(null);
            } else if (object instanceof Boolean) {
                mutableJsonArray.addBoolean((Boolean) object);
            } else if (object instanceof Number) {
                double value = ((Number) object).doubleValue();
                mutableJsonArray.addDouble(value);
            } else if (object instanceof CharSequence) {
                mutableJsonArray.addString(object.toString());
            } else if (object instanceof Iterable) {
                mutableJsonArray.addArray(serializeIterable((Iterable) object));
            } else if (object instanceof Map) {
                mutableJsonArray.addNode(serializeMap((Map<CharSequence, Object>) object));
            } else if (object instanceof SCRATCHKeyType) {
                mutableJsonArray.addString(((SCRATCHKeyType) object).getKey());
            } else if (object instanceof SCRATCHJsonNode) {
                mutableJsonArray.addNode((SCRATCHJsonNode) object);
            }
        }
        return mutableJsonArray;
    }
}
