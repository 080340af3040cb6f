/*
 * Serializable contract for a page block, exposing only its block type, declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface PageBlock extends Serializable {

    @Nonnull
    PageBlockType getType();

}
