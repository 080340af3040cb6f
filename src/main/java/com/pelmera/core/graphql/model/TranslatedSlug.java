/*
 * Read-only, serializable pair of strings declared non-null, exposed as getEn and getFr.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface TranslatedSlug extends Serializable {
    @Nonnull
    String getEn();
    @Nonnull
    String getFr();
}
