/*
 * Lists the two model properties of JobsImpl, entries and meta, as SCRATCH descriptors of name,
 * getter, setter and type. It passes them in that order to the meta base class, together with the
 * model and its flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"TypeParameterExplicitlyExtendsObject", "ConstantConditions"})
public class JobsMeta extends SCRATCHBaseModelMeta<JobsImpl> {
    // The type given is the raw List class, because the element type Job is erased at run time.
    @Nonnull public static final SCRATCHModelProperty<List<Job>> entries = new SCRATCHModelProperty<List<Job>>("entries", "getEntries", "setEntries", java.util.List.class);
    @Nonnull public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", com.pelmera.core.graphql.model.PaginationMeta.class);

    @Nonnull public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(entries, meta));

    public JobsMeta(@Nonnull JobsImpl model, boolean readOnly, boolean trackChanges) {
        super(model, readOnly, trackChanges, propertyFields);
    }
}
