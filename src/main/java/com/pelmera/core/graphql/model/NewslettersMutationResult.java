/*
 * Outcome of a newsletters mutation, reduced to a single Boolean declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface NewslettersMutationResult extends Serializable {
    @Nonnull
    Boolean getResult();
}
