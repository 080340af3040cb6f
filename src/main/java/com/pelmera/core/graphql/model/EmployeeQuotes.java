/*
 * A page of employee quotes: the entry list plus its pagination metadata.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface EmployeeQuotes extends Serializable {

    @Nonnull
    List<EmployeeQuote> getEntries();

    @Nonnull
    PaginationMeta getMeta();

}
