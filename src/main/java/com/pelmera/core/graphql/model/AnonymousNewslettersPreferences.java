/*
 * Read-only view of an anonymous user's newsletter choices: two opt-in flags and a language, all
 * three declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Interface for {@link AnonymousNewslettersPreferencesImpl}
 */
public interface AnonymousNewslettersPreferences extends Serializable
{
    @Nonnull Boolean getHealthContent();
    @Nonnull NewslettersLanguage getLanguage();
    @Nonnull Boolean getOffersAndPromotions();
}
