/*
 * Describes the two FeaturedTopicsImpl properties for the SCRATCH model layer: each descriptor
 * pairs a property name with its getter name, setter name and class. propertyFields lists both in
 * a fixed, unmodifiable order and is passed to the base class along with the applyDefaults and
 * validate flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FeaturedTopicsMeta extends SCRATCHBaseModelMeta<FeaturedTopicsImpl> {
    /**
     * Meta property for field entries of FeaturedTopics
     * */
    public static final SCRATCHModelProperty<List<Topic>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);

    /**
     * Meta property for field meta of FeaturedTopics
     * */
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            entries,
            meta
    ));

    public FeaturedTopicsMeta(FeaturedTopicsImpl instance, boolean applyDefaults, boolean validate) {
        super(instance, applyDefaults, validate, propertyFields);
    }
}
