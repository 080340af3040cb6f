/*
 * Describes the three PaginationMetaImpl properties for the SCRATCH model-meta base class. Each
 * SCRATCHModelProperty pairs a property name with its getter name, setter name and Integer type.
 * propertyFields lists them in a fixed order and is passed to the base constructor along with the
 * two include flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class PaginationMetaMeta extends SCRATCHBaseModelMeta<PaginationMetaImpl> {
    public static final SCRATCHModelProperty<Integer> currentPage = new SCRATCHModelProperty<>("currentPage", "getCurrentPage", "setCurrentPage", Integer.class);
    public static final SCRATCHModelProperty<Integer> totalEntries = new SCRATCHModelProperty<>("totalEntries", "getTotalEntries", "setTotalEntries", Integer.class);
    public static final SCRATCHModelProperty<Integer> totalPages = new SCRATCHModelProperty<>("totalPages", "getTotalPages", "setTotalPages", Integer.class);

    /**
     * Read-only list. A new property must be declared above and also added here.
     */
    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        currentPage,
        totalEntries,
        totalPages
    ));

    public PaginationMetaMeta(@Nonnull final PaginationMetaImpl input, final boolean includeVariables, final boolean includeConstants) {
        super(input, includeVariables, includeConstants, propertyFields);
    }
}
