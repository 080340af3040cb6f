/*
 * Read-only view of a newsletter subscription result: an email and its unique id string.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface NewslettersSubscriptionResult extends Serializable {
    @Nonnull String getEmail();
    @Nonnull String getEmailUniqueId();
}
