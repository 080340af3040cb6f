/*
 * Read-only, serializable view of one dated pharmacy schedule entry; closed, date and description
 * are marked non-null, while the opening, closing and dinner-break times may be null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("UnusedReturnValue")
public interface PharmacyEventSchedule extends Serializable {
    @Nonnull
    Boolean getClosed();

    @Nullable
    String getClosing();

    @Nonnull
    String getDate();

    @Nonnull
    String getDescription();

    @Nullable
    String getEndingDinner();

    @Nullable
    String getOpening();

    @Nullable
    String getStartingDinner();

}
