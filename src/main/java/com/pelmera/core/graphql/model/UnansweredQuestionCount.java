/*
 * Read-only, serializable view of a single non-null integer count.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface UnansweredQuestionCount extends Serializable {
    @Nonnull
    Integer getCount();
}
