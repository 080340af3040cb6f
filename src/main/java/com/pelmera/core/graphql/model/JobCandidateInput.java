/*
 * Read-only, serializable view of a candidate's data: names, email, highest diploma and three
 * string lists are declared non-null, while both phone numbers may be null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface JobCandidateInput extends Serializable {
    @Nonnull
    List<String> getEmploymentSectors();

    @Nonnull
    String getEmail();

    @Nullable
    String getCellPhoneNumber();

    @Nonnull
    String getFirstName();

    @Nonnull
    String getHighestDiploma();

    @Nonnull
    String getLastName();

    @Nullable
    String getPhoneNumber();

    @Nonnull
    List<String> getPositions();

    @Nonnull
    List<String> getWorkAvailabilities();

}
