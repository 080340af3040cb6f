/*
 * Converts health guide models to and from SCRATCH JSON nodes, for one object or a list. Reading
 * goes from mapObject to toObject, which fills a new HealthGuideImpl from same-named JSON keys and
 * passes the topics array to TopicMapper. Writing goes from objectToString to fromObject, which
 * copies each getter back under the same key. ListMapper reuses toList and fromList for a JSON
 * array at the root. Every static method returns null for null input, except that the two-argument
 * fromObject needs a node.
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

@SuppressWarnings({"unused"})
public class HealthGuideMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HealthGuide> {
    @Override
    public HealthGuide mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(HealthGuide model) {
        return fromObject(model).toString();
    }

    public static HealthGuide toObject(final SCRATCHJsonNode jsonNode) {
        // Null passes through, so a missing nested object maps to a null model rather than an
        // empty one.
        if (jsonNode == null) return null;
        final HealthGuideImpl model = new HealthGuideImpl();
        model.setAlternateLocaleAttachment(jsonNode.getNullableString("alternateLocaleAttachment"));
        model.setAlternateLocaleBody(jsonNode.getNullableString("alternateLocaleBody"));
        model.setAlternateLocaleExcerpt(jsonNode.getNullableString("alternateLocaleExcerpt"));
        model.setAlternateLocaleImage(jsonNode.getNullableString("alternateLocaleImage"));
        model.setAlternateLocaleSlug(jsonNode.getNullableString("alternateLocaleSlug"));
        model.setAlternateLocaleTitle(jsonNode.getNullableString("alternateLocaleTitle"));
        model.setAttachment(jsonNode.getNullableString("attachment"));
        model.setBody(jsonNode.getNullableString("body"));
        model.setExcerpt(jsonNode.getNullableString("excerpt"));
        model.setId(jsonNode.getNullableString("id"));
        model.setImage(jsonNode.getNullableString("image"));
        model.setPublishedAt(jsonNode.getNullableString("publishedAt"));
        model.setSlug(jsonNode.getNullableString("slug"));
        model.setTitle(jsonNode.getNullableString("title"));
        model.setTopics(TopicMapper.toList(jsonNode.getJsonArray("topics")));
        // Called after every setter, so the defaults see all the values read from JSON.
        model.applyDefaults();
        return model;
    }

    public static List<HealthGuide> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) return null;
        // Built as a mutable list, then wrapped read-only, so callers cannot add or remove parsed
        // guides.
        final List<HealthGuide> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // If getNode returns null, toObject turns it into a null entry, so indexes stay
            // aligned with the JSON array.
            list.add(HealthGuideMapper.toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final HealthGuide model) {
        final SCRATCHMutableJsonNode jsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();

        return fromObject(model, jsonNode);
    }

    public static SCRATCHJsonNode fromObject(final HealthGuide model, final SCRATCHMutableJsonNode jsonNode) {
        // The node is checked before the model, so a null node fails even when the model is also
        // null.
        Validate.notNull(jsonNode);
        if (model == null) return null;
        jsonNode.setString("alternateLocaleAttachment", model.getAlternateLocaleAttachment());
        jsonNode.setString("alternateLocaleBody", model.getAlternateLocaleBody());
        jsonNode.setString("alternateLocaleExcerpt", model.getAlternateLocaleExcerpt());
        jsonNode.setString("alternateLocaleImage", model.getAlternateLocaleImage());
        jsonNode.setString("alternateLocaleSlug", model.getAlternateLocaleSlug());
        jsonNode.setString("alternateLocaleTitle", model.getAlternateLocaleTitle());
        jsonNode.setString("attachment", model.getAttachment());
        jsonNode.setString("body", model.getBody());
        jsonNode.setString("excerpt", model.getExcerpt());
        jsonNode.setString("id", model.getId());
        jsonNode.setString("image", model.getImage());
        jsonNode.setString("publishedAt", model.getPublishedAt());
        jsonNode.setString("slug", model.getSlug());
        jsonNode.setString("title", model.getTitle());
        jsonNode.setJsonArray("topics", TopicMapper.fromList(model.getTopics()));

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<HealthGuide> list) {
        if (list == null) return null;
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (HealthGuide model : list) {
            // Each element is written into its own new node; a null element yields null from
            // fromObject, and that null is passed to addNode.
            jsonArray.addNode(HealthGuideMapper.fromObject(model));
        }
        return jsonArray;
    }

    // Handles an array at the root in the same way; a null list has the same toString precondition
    // as the single-object mapper.
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HealthGuide>> {
        @Override
        public List<HealthGuide> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return HealthGuideMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<HealthGuide> list) {
            return HealthGuideMapper.fromList(list).toString();
        }
    }
}
