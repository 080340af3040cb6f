/*
 * Read-only, serializable view of one validation message: a required code plus an optional field,
 * message, template and list of options.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ValidationMessage extends Serializable {
    @Nonnull
    String getCode();

    @Nullable
    String getField();

    @Nullable
    String getMessage();

    @Nullable
    List<ValidationOption> getOptions();

    @Nullable
    String getTemplate();
}
