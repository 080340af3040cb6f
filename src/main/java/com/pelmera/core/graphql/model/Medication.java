/*
 * Read-only view of a medication record: text fields that each come in a main and an
 * alternate-locale form, plus an id and a din list of strings. It extends Serializable so
 * implementations can be serialized.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Medication extends Serializable {

    @Nullable String getAdditionalInformation();

    @Nullable String getAlternateLocaleAdditionalInformation();

    @Nonnull String getAlternateLocaleDescription();

    @Nonnull String getAlternateLocaleGeneralInformation();

    @Nonnull String getAlternateLocaleInstructions();

    @Nonnull String getAlternateLocaleLegal();

    @Nonnull String getAlternateLocaleName();

    @Nonnull String getAlternateLocaleSideEffects();

    @Nonnull String getAlternateLocaleSlug();

    @Nullable String getAlternateLocaleStorageInformation();

    @Nonnull String getDescription();

    @Nonnull List<String> getDin();

    @Nonnull String getGeneralInformation();

    @Nonnull String getId();

    @Nonnull String getInstructions();

    @Nonnull String getLegal();

    @Nonnull String getName();

    @Nonnull String getSideEffects();

    @Nonnull String getSlug();

    @Nullable String getStorageInformation();

}
