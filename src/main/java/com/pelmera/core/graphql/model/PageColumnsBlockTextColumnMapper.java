/*
 * Converts a text column between JSON and PageColumnsBlockTextColumn in both directions. It nests
 * the configuration mapper for the "textConfiguration" object and maps "type" through its string
 * key. The instance methods meet the HTTP bidirectional mapper contract for a single object, and
 * ListMapper does the same for an array root; both delegate to the static helpers. Null input at
 * any entry point maps to null.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockTextColumnMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageColumnsBlockTextColumn> {

    @Override
    public PageColumnsBlockTextColumn mapObject(SCRATCHJsonRootNode root) {
        return PageColumnsBlockTextColumnMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(PageColumnsBlockTextColumn model) {
        return fromObject(model).toString();
    }

    public static PageColumnsBlockTextColumn toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        PageColumnsBlockTextColumnImpl model = new PageColumnsBlockTextColumnImpl();
        // The nested configuration mapper returns null for a null node, which matches the field's
        // nullable annotation.
        model.setTextConfiguration(PageColumnsBlockTextColumnConfigurationMapper.toObject(node.getJsonNode("textConfiguration")));
        // The type is looked up by its key among all PageColumnsBlockColumnType constants.
        // fromObject writes getKey() of the same enum, so a column that is written and read back
        // keeps its type.
        model.setType(SCRATCHKeyTypeMapper.fromKey(node.getString("type"), PageColumnsBlockColumnType.values(), null));
        model.applyDefaults();
        return model;
    }

    public static List<PageColumnsBlockTextColumn> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<PageColumnsBlockTextColumn> models = new ArrayList<PageColumnsBlockTextColumn>();
        for (int i = 0; i < array.size(); i++) {
            models.add(toObject(array.getNode(i)));
        }
        // An empty array gives an empty read-only list. A null array already returned null above,
        // so callers can tell an absent list from an empty one.
        return Collections.unmodifiableList(models);
    }

    public static SCRATCHJsonNode fromObject(PageColumnsBlockTextColumn model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PageColumnsBlockTextColumn model, SCRATCHMutableJsonNode mutableNode) {
        // Checked before the model null test, so the target node is validated even when there is
        // nothing to write.
        Validate.notNull(mutableNode);
        if (model == null) {
            return null;
        }
        // A null configuration makes the nested fromObject return null, which is then passed to
        // setJsonNode.
        mutableNode.setJsonNode("textConfiguration", PageColumnsBlockTextColumnConfigurationMapper.fromObject(model.getTextConfiguration()));
        // Writes the enum's key, which is the form toObject looks up.
        mutableNode.setString("type", model.getType() != null ? model.getType().getKey() : null);
        return mutableNode;
    }

    public static SCRATCHJsonArray fromList(List<PageColumnsBlockTextColumn> models) {
        if (models == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PageColumnsBlockTextColumn model : models) {
            array.addNode(fromObject(model));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageColumnsBlockTextColumn>> {

        @Override
        public List<PageColumnsBlockTextColumn> mapObject(SCRATCHJsonRootNode root) {
            return PageColumnsBlockTextColumnMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<PageColumnsBlockTextColumn> models) {
            return PageColumnsBlockTextColumnMapper.fromList(models).toString();
        }
    }
}
