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

/**
 * Maps a single home tile between JSON and the model; every field is a nullable string keyed by
 * the same name on both directions, so renaming a key here without the matching change on the
 * other side breaks round-tripping.
 */
public class HomeTileMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HomeTile> {
    public HomeTileMapper() {
    }

    @Override
    public HomeTile mapObject(final SCRATCHJsonRootNode rootNode) {
        // A root that is not an object yields a null node, which toObject turns into a null tile
        // rather than an exception.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final HomeTile object) {
        // Throws NullPointerException for a null tile, because fromObject returns null in that
        // case.
        return fromObject(object).toString();
    }

    /**
     * Converts a json representation into a model object.
     *
     * @param jsonNode the json representation
     * @return the mapped model object
     */
    public static HomeTile toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        final HomeTileImpl homeTileModel = new HomeTileImpl();
        // Absent keys become null through getNullableString; applyDefaults below runs after all
        // setters so it sees the final values.
        homeTileModel.setAlternateLocaleLabel(jsonNode.getNullableString("alternateLocaleLabel"));
        homeTileModel.setAlternateLocaleSubtitle(jsonNode.getNullableString("alternateLocaleSubtitle"));
        homeTileModel.setAlternateLocaleTitle(jsonNode.getNullableString("alternateLocaleTitle"));
        homeTileModel.setAlternateLocaleUrl(jsonNode.getNullableString("alternateLocaleUrl"));
        homeTileModel.setId(jsonNode.getNullableString("id"));
        homeTileModel.setImage(jsonNode.getNullableString("image"));
        homeTileModel.setLabel(jsonNode.getNullableString("label"));
        homeTileModel.setSubtitle(jsonNode.getNullableString("subtitle"));
        homeTileModel.setTitle(jsonNode.getNullableString("title"));
        homeTileModel.setUrl(jsonNode.getNullableString("url"));
        homeTileModel.applyDefaults();
        return homeTileModel;
    }

    /**
     * Converts a json array representation into a list of model object.
     *
     * @param jsonArray the json representation
     * @return the mapped model object
     */
    public static List<HomeTile> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<HomeTile> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // The returned list is read-only; a null element in the array stays as a null entry,
        // keeping indexes aligned with the JSON.
        return Collections.unmodifiableList(list);
    }

    /**
     * Converts a model object into a json representation.
     *
     * @param model the model object
     * @return the mapped json representation
     */
    public static SCRATCHJsonNode fromObject(final HomeTile model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Converts a model object into a json representation.
     *
     * @param model the model object
     * @param jsonNodeToReuse the json node to reuse while maping the model object
     * @return the mapped json representation
     */
    public static SCRATCHJsonNode fromObject(final HomeTile model, final SCRATCHMutableJsonNode jsonNodeToReuse) {
        // The reuse node is checked before the model, so a null node fails even when the model is
        // null.
        Validate.notNull(jsonNodeToReuse);
        if (model == null) {
            return null;
        }
        // Writes into the caller's node and returns that same node, so keys already present and
        // not listed here are kept.
        jsonNodeToReuse.setString("alternateLocaleLabel", model.getAlternateLocaleLabel());
        jsonNodeToReuse.setString("alternateLocaleSubtitle", model.getAlternateLocaleSubtitle());
        jsonNodeToReuse.setString("alternateLocaleTitle", model.getAlternateLocaleTitle());
        jsonNodeToReuse.setString("alternateLocaleUrl", model.getAlternateLocaleUrl());
        jsonNodeToReuse.setString("id", model.getId());
        jsonNodeToReuse.setString("image", model.getImage());
        jsonNodeToReuse.setString("label", model.getLabel());
        jsonNodeToReuse.setString("subtitle", model.getSubtitle());
        jsonNodeToReuse.setString("title", model.getTitle());
        jsonNodeToReuse.setString("url", model.getUrl());
        return jsonNodeToReuse;
    }

    /**
     * Converts a list of model object into a json array representation.
     *
     * @param list the list of model object
     * @return the mapped json array representation
     */
    public static SCRATCHJsonArray fromList(final List<HomeTile> list) {
        if (list == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final HomeTile model : list) {
            // A null tile in the list adds whatever fromObject returns for null, so the array
            // length matches the list length.
            jsonArray.addNode(fromObject(model));
        }
        return jsonArray;
    }

    /**
     * List mapper for HomeTile
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HomeTile>> {
        @Override
        public List<HomeTile> mapObject(final SCRATCHJsonRootNode rootNode) {
            return HomeTileMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<HomeTile> list) {
            // Throws NullPointerException for a null list, since fromList returns null for it.
            return HomeTileMapper.fromList(list).toString();
        }
    }
}
