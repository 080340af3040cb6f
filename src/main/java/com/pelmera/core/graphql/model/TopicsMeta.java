/*
 * Lists the entries and meta properties of TopicsImpl as SCRATCHModelProperty descriptors, in a
 * fixed unmodifiable order, for the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public class TopicsMeta extends SCRATCHBaseModelMeta<TopicsImpl> {
    // There is no class literal for List<Topic> in Java, so raw List.class is given and the
    // element type is not recorded.
    public static final SCRATCHModelProperty<List<Topic>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            entries,
            meta
    ));

    public TopicsMeta(TopicsImpl instance, boolean useMutableMeta, boolean mutable) {
        super(instance, useMutableMeta, mutable, propertyFields);
    }
}
