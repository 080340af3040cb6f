/*
 * Converts the four text fields of a text-column configuration (alternateLocaleBody,
 * alternateLocaleTitle, body, title) between JSON nodes and model objects in both directions. The
 * instance methods meet the HTTP bidirectional mapper contract for a single object and delegate to
 * the static toObject and fromObject helpers. PageColumnsBlockTextColumnMapper also calls those
 * helpers directly for its nested "textConfiguration" node. The nested ListMapper does the same
 * for a JSON array root, going element by element through the single-object helpers. A null node,
 * array, model or list maps to null rather than to an empty value.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockTextColumnConfigurationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageColumnsBlockTextColumnConfiguration> {

    @Override
    public PageColumnsBlockTextColumnConfiguration mapObject(SCRATCHJsonRootNode root) {
        // Reads the root as an object; a root that holds an array is handled by ListMapper
        // instead.
        return PageColumnsBlockTextColumnConfigurationMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(PageColumnsBlockTextColumnConfiguration model) {
        return fromObject(model).toString();
    }

    public static PageColumnsBlockTextColumnConfiguration toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        // All four fields are read as nullable strings, and applyDefaults runs only after every
        // one is set, so it sees the parsed values.
        PageColumnsBlockTextColumnConfigurationImpl model = new PageColumnsBlockTextColumnConfigurationImpl();
        model.setAlternateLocaleBody(node.getNullableString("alternateLocaleBody"));
        model.setAlternateLocaleTitle(node.getNullableString("alternateLocaleTitle"));
        model.setBody(node.getNullableString("body"));
        model.setTitle(node.getNullableString("title"));
        model.applyDefaults();
        return model;
    }

    public static List<PageColumnsBlockTextColumnConfiguration> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<PageColumnsBlockTextColumnConfiguration> models = new ArrayList<PageColumnsBlockTextColumnConfiguration>();
        for (int i = 0; i < array.size(); i++) {
            models.add(toObject(array.getNode(i)));
        }
        // Nodes are mapped in index order, so element i of the list comes from element i of the
        // array. An empty array gives an empty read-only list, while a null array already returned
        // null above.
        return Collections.unmodifiableList(models);
    }

    public static SCRATCHJsonNode fromObject(PageColumnsBlockTextColumnConfiguration model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PageColumnsBlockTextColumnConfiguration model, SCRATCHMutableJsonNode mutableNode) {
        // The target node is checked before the model null test, so the check applies even when
        // there is nothing to write.
        Validate.notNull(mutableNode);
        if (model == null) {
            return null;
        }
        // These are the same four keys that toObject reads, so the output of fromObject has the
        // shape that toObject expects.
        mutableNode.setString("alternateLocaleBody", model.getAlternateLocaleBody());
        mutableNode.setString("alternateLocaleTitle", model.getAlternateLocaleTitle());
        mutableNode.setString("body", model.getBody());
        mutableNode.setString("title", model.getTitle());
        return mutableNode;
    }

    public static SCRATCHJsonArray fromList(List<PageColumnsBlockTextColumnConfiguration> models) {
        if (models == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PageColumnsBlockTextColumnConfiguration model : models) {
            // A null entry in models makes fromObject return null, and that null is then passed to
            // addNode.
            array.addNode(fromObject(model));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageColumnsBlockTextColumnConfiguration>> {

        @Override
        public List<PageColumnsBlockTextColumnConfiguration> mapObject(SCRATCHJsonRootNode root) {
            return PageColumnsBlockTextColumnConfigurationMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<PageColumnsBlockTextColumnConfiguration> models) {
            return PageColumnsBlockTextColumnConfigurationMapper.fromList(models).toString();
        }
    }
}
