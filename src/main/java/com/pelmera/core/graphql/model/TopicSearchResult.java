/*
 * Declares a serializable type exposing only name and slug, both marked `@Nonnull`.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface TopicSearchResult extends Serializable
{
    @Nonnull
    String getName();
    @Nonnull
    String getSlug();
}
