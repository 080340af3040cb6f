/*
 * Converts between CountryGuideItem and the SCRATCH JSON node types in both directions, for single
 * items and for lists. Reading goes through toObject, which fills a fresh CountryGuideItemImpl
 * from the "description" and "name" keys. Writing goes through fromObject, which sets the same two
 * keys on a mutable node. CountryGuideMapper also calls the static helpers for its nested item
 * lists, and ListMapper wraps the list helpers for root-level arrays. A null node, model, list or
 * array gives null rather than an empty value.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Mapper class implementation for model {@link CountryGuideItem}
 *
 */
public class CountryGuideItemMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CountryGuideItem> {

    @Override
    public CountryGuideItem mapObject(@Nonnull SCRATCHJsonRootNode rootJsonNode) {
        // Expects the root to hold a JSON object; a root array is handled by ListMapper instead.
        return toObject(rootJsonNode.getObject());
    }

    @Override
    public String objectToString(CountryGuideItem object) {
        // object must be non-null: fromObject returns null for it, and the toString call would
        // then throw NullPointerException.
        return fromObject(object).toString();
    }

    public static CountryGuideItem toObject(@Nullable SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final CountryGuideItemImpl model = new CountryGuideItemImpl();

        // Whatever getNullableString yields is stored without a check, so the @Nonnull annotation
        // on the field is not enforced here.
        model.setDescription(jsonNode.getNullableString("description"));
        model.setName(jsonNode.getNullableString("name"));

        return model.applyDefaults();
    }

    public static List<CountryGuideItem> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<CountryGuideItem> objectList = new ArrayList<>();
        // Keeps array order; an empty array gives an empty list, and callers cannot modify the
        // returned list.
        for (int i = 0; i < array.size(); i++) {
            objectList.add(CountryGuideItemMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(objectList);
    }

    public static SCRATCHJsonNode fromObject(@Nullable CountryGuideItem object) {
        // Allocates a new mutable node from the configured JSON factory on each call.
        return CountryGuideItemMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@Nullable CountryGuideItem object, @Nonnull SCRATCHMutableJsonNode target) {
        // target is checked before object, so a null target is rejected even when object is null.
        // A null object returns null and leaves target untouched.
        Validate.notNull(target);
        if (object == null) {
            return null;
        }

        target.setString("description", object.getDescription());
        target.setString("name", object.getName());

        return target;
    }

    public static SCRATCHJsonArray fromList(@Nullable List<CountryGuideItem> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Produces one node per item in list order; a null item maps to null through fromObject.
        for (CountryGuideItem item : list) {
            array.addNode(CountryGuideItemMapper.fromObject(item));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CountryGuideItem>> {

        @Override
        public List<CountryGuideItem> mapObject(@Nonnull SCRATCHJsonRootNode rootJsonNode) {
            return CountryGuideItemMapper.toList(rootJsonNode.getArray());
        }

        @Override
        public String objectToString(List<CountryGuideItem> object) {
            return CountryGuideItemMapper.fromList(object).toString();
        }
    }
}
