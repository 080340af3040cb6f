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
 * Maps a page of tiles; the nested entries and meta are delegated to HomeTileMapper and
 * PaginationMetaMapper.
 */
public class HomeTilesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HomeTiles> {
    public HomeTilesMapper() {
    }

    @Override
    public HomeTiles mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final HomeTiles object) {
        return fromObject(object).toString();
    }

    /**
     * Converts a json representation into a model object.
     *
     * @param jsonNode the json representation
     * @return the mapped model object
     */
    public static HomeTiles toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        final HomeTilesImpl paginationModel = new HomeTilesImpl();
        // A missing "entries" array gives a null list, and a missing "meta" node gives null meta,
        // despite the non-null markers.
        paginationModel.setEntries(HomeTileMapper.toList(jsonNode.getJsonArray("entries")));
        paginationModel.setMeta(PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));
        paginationModel.applyDefaults();
        return paginationModel;
    }

    /**
     * Converts a json array representation into a list of model object.
     *
     * @param jsonArray the json representation
     * @return the mapped model object
     */
    public static List<HomeTiles> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<HomeTiles> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // Read-only list; null array nodes become null pages at the same index.
        return Collections.unmodifiableList(list);
    }

    /**
     * Converts a model object into a json representation.
     *
     * @param model the model object
     * @return the mapped json representation
     */
    public static SCRATCHJsonNode fromObject(final HomeTiles model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Converts a model object into a json representation.
     *
     * @param model the model object
     * @param jsonNodeToReuse the json node to reuse while maping the model object
     * @return the mapped json representation
     */
    public static SCRATCHJsonNode fromObject(final HomeTiles model, final SCRATCHMutableJsonNode jsonNodeToReuse) {
        // The reuse node is required even when the model is null.
        Validate.notNull(jsonNodeToReuse);
        if (model == null) {
            return null;
        }
        // A null entries list or meta is passed on as whatever the nested mappers return for null.
        jsonNodeToReuse.setJsonArray("entries", HomeTileMapper.fromList(model.getEntries()));
        jsonNodeToReuse.setJsonNode("meta", PaginationMetaMapper.fromObject(model.getMeta()));
        return jsonNodeToReuse;
    }

    /**
     * Converts a list of model object into a json array representation.
     *
     * @param list the list of model object
     * @return the mapped json array representation
     */
    public static SCRATCHJsonArray fromList(final List<HomeTiles> list) {
        if (list == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final HomeTiles model : list) {
            jsonArray.addNode(fromObject(model));
        }
        return jsonArray;
    }

    /**
     * List mapper for HomeTiles
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HomeTiles>> {
        @Override
        public List<HomeTiles> mapObject(final SCRATCHJsonRootNode rootNode) {
            return HomeTilesMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<HomeTiles> list) {
            // Throws NullPointerException for a null list, since fromList returns null for it.
            return HomeTilesMapper.fromList(list).toString();
        }
    }
}
