/*
 * Property metadata for PharmacySearchResultsImpl: the entries list and the pagination meta, each
 * with its getter and setter names. They are passed as one fixed, unmodifiable list to
 * SCRATCHBaseModelMeta along with the model and its morph and copy flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacySearchResultsMeta extends SCRATCHBaseModelMeta<PharmacySearchResultsImpl> {
    /**
     * List.class does not name the element type; PharmacySearchResult appears only in the erased
     * generic parameter.
     */
    public static final SCRATCHModelProperty<List<PharmacySearchResult>> entries = new SCRATCHModelProperty<List<PharmacySearchResult>>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(entries, meta));



    @SuppressWarnings({"unchecked", "rawtypes"})
    public PharmacySearchResultsMeta(final PharmacySearchResultsImpl model, final boolean isBeingMorphed, final boolean isBeingCopied) {
        super(model, isBeingMorphed, isBeingCopied, (List) propertyFields);
    }
}
