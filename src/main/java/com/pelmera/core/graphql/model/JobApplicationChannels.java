/*
 * Read-only, serializable view of six Boolean flags, each getter marked non-null;
 * JobApplicationChannelsImpl implements it.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface JobApplicationChannels extends Serializable {
    @Nonnull
    Boolean getEmail();

    @Nonnull
    Boolean getFax();

    @Nonnull
    Boolean getInPerson();

    @Nonnull
    Boolean getOnline();

    @Nonnull
    Boolean getPhone();

    @Nonnull
    Boolean getPostalMail();

}
