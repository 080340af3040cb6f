/*
 * Lists the two properties of QuestionsImpl, entries and meta, each with its name, accessor names
 * and type. It forwards them, in that order, to SCRATCHBaseModelMeta along with the instance and
 * both flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QuestionsMeta extends SCRATCHBaseModelMeta<QuestionsImpl> {
    /**
     * The raw List.class is used because a class literal cannot express List<Question>.
     */
    public static final SCRATCHModelProperty<List<Question>> entries = new SCRATCHModelProperty<List<Question>>("entries", "getEntries", "setEntries", List.class);

    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            entries,
            meta
    ));

    public QuestionsMeta(QuestionsImpl instance, boolean copyOnRead, boolean cacheProperties) {
        super(instance, copyOnRead, cacheProperties, propertyFields);
    }
}
