/*
 * Read-only, serializable view of a user: first name, last name and title.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface User extends Serializable {
    @Nonnull
    String getFirstName();

    @Nonnull
    String getLastName();

    @Nonnull
    UserTitle getTitle();
}
