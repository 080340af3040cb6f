/*
 * Describes the two EmployeeQuotesImpl properties, entries and meta, and hands them to the base
 * meta class with its tracking flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
* @see EmployeeQuotes
*/
public class EmployeeQuotesMeta extends SCRATCHBaseModelMeta<EmployeeQuotesImpl> {
    /**
     * Uses the raw List.class, because Java has no class literal for List<EmployeeQuote>; the
     * element type is not recorded here.
     */
    public static final SCRATCHModelProperty<List<EmployeeQuote>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(entries, meta));

    public EmployeeQuotesMeta(EmployeeQuotesImpl model, boolean trackChanges, boolean strict) {
        super(model, trackChanges, strict, propertyFields);
    }

}
