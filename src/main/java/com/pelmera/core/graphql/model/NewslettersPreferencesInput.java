/*
 * Read-only view of newsletter preference input: two Boolean flags and a language value, all
 * annotated Nonnull.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface NewslettersPreferencesInput extends Serializable {
    @Nonnull Boolean getHealthContent();
    @Nonnull NewslettersLanguageInput getLanguage();
    @Nonnull Boolean getOffersAndPromotions();
}
