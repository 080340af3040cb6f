/*
 * Converts JobRegion values to and from JSON nodes, handling three string fields and a nested
 * cities array. Reading goes through JobRegionImpl.Builder, with the cities array passed to
 * JobCityMapper.toList. Writing fills a node from the configured JSON factory and hands the city
 * list to JobCityMapper.fromList. The instance methods plug these helpers into the base HTTP
 * mapper for one region, and ListMapper does so for an array of regions.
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

public class JobRegionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobRegion> {
    /**
     * A null node gives null; otherwise the four fields are read by name onto a new builder.
     */
    public static JobRegion toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        final JobRegionImpl.Builder builder = JobRegionImpl.builder();
        builder.alternateLocaleName(node.getNullableString("alternateLocaleName"));
        builder.cities(JobCityMapper.toList(node.getJsonArray("cities")));
        builder.id(node.getNullableString("id"));
        builder.name(node.getNullableString("name"));
        return builder.build();
    }

    /**
     * Preserves index order; null elements map to null entries, and the unmodifiable list rejects
     * changes.
     */
    public static List<JobRegion> toList(final SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        }
        final List<JobRegion> results = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            results.add(toObject(nodes.getNode(i)));
        }
        return Collections.unmodifiableList(results);
    }

    public static SCRATCHJsonNode fromObject(final JobRegion object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final JobRegion object, final SCRATCHMutableJsonNode node) {
        // Runs before the null-object check, so a null node fails even if the object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        node.setString("alternateLocaleName", object.getAlternateLocaleName());
        // The city list is serialized by JobCityMapper into its own array before being set on this
        // node.
        node.setJsonArray("cities", JobCityMapper.fromList(object.getCities()));
        node.setString("id", object.getId());
        node.setString("name", object.getName());
        return node;
    }

    public static SCRATCHJsonArray fromList(final List<JobRegion> objects) {
        if (objects == null) {
            return null;
        }
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final JobRegion object : objects) {
            // Each region gets a fresh node; a null region adds a null node.
            array.addNode(fromObject(object));
        }
        return array;
    }

    @Override
    public JobRegion mapObject(final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(final JobRegion object) {
        return fromObject(object).toString();
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobRegion>> {
        @Override
        public List<JobRegion> mapObject(final SCRATCHJsonRootNode node) {
            return JobRegionMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(final List<JobRegion> object) {
            return JobRegionMapper.fromList(object).toString();
        }
    }
}
