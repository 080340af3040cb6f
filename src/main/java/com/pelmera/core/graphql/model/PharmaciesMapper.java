/*
 * Maps Pharmacies to and from SCRATCH JSON and hands nested values to other mappers: the entries
 * array to PharmacyMapper and the meta object to PaginationMetaMapper. The static toObject and
 * fromObject handle one value, and toList and fromList walk arrays element by element. The
 * instance methods and ListMapper plug these into the HTTP bidirectional mapper base, for a root
 * object and a root array respectively.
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

public class PharmaciesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Pharmacies> {
    @Override
    public Pharmacies mapObject(@Nonnull final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(@Nonnull final Pharmacies pharmacies) {
        return fromObject(pharmacies).toString();
    }

    @Nullable
    public static Pharmacies toObject(@Nullable final SCRATCHJsonNode jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        PharmaciesImpl.Builder builder = PharmaciesImpl.builder();
        // entries is read as an array and meta as a nested node. Each nested mapper returns null
        // for a null input, and that result goes to the builder as it is.
        builder.entries(PharmacyMapper.toList(jsonObject.getJsonArray("entries")));
        builder.meta(PaginationMetaMapper.toObject(jsonObject.getJsonNode("meta")));
        return builder.build();
    }

    @Nullable
    public static List<Pharmacies> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        // Elements keep array order, and a null node becomes a null element.
        List<Pharmacies> objects = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); ++i) {
            SCRATCHJsonNode jsonObject = jsonArray.getNode(i);
            Pharmacies object = toObject(jsonObject);
            objects.add(object);
        }
        // The result is read-only.
        return Collections.unmodifiableList(objects);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(final Pharmacies pharmacies) {
        return fromObject(pharmacies, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(final Pharmacies pharmacies, @Nonnull final SCRATCHMutableJsonNode node) {
        // Checked first, so a null node fails even when pharmacies is null.
        Validate.notNull(node);

        if (pharmacies == null) {
            return null;
        }

        // Each nested value is converted by its own mapper into new JSON structures, which are
        // then attached under entries and meta.
        node.setJsonArray("entries", PharmacyMapper.fromList(pharmacies.getEntries()));
        node.setJsonNode("meta", PaginationMetaMapper.fromObject(pharmacies.getMeta()));
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<Pharmacies> pharmaciesList) {
        if (pharmaciesList == null) {
            return null;
        }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Every element gets its own new node from the one-argument fromObject.
        for (Pharmacies object : pharmaciesList) {
            SCRATCHJsonNode jsonObject = fromObject(object);
            jsonArray.addNode(jsonObject);
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Pharmacies>> {
        @Override
        public List<Pharmacies> mapObject(@Nonnull final SCRATCHJsonRootNode node) {
            return PharmaciesMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(@Nonnull final List<Pharmacies> pharmaciesList) {
            // Serializes the whole list as the text of one root JSON array.
            return PharmaciesMapper.fromList(pharmaciesList).toString();
        }
    }
}
