/*
 * Defines a serializable, getter-only contract for a country guide. It has one set of fields in a
 * primary locale and a parallel set prefixed with alternate locale. Each locale carries
 * descriptive strings, content blocks and lists of CountryGuideItem for immunizations and
 * diseases.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface CountryGuide extends Serializable {
    @Nonnull
    String getId();

    @Nonnull
    String getSlug();

    @Nonnull
    String getName();

    @Nonnull
    String getLanguage();

    @Nonnull
    String getCapital();

    @Nonnull
    String getRegion();

    @Nonnull
    String getCurrency();

    /**
     * Population is a boxed Integer but is marked non-null, so implementations must return a value
     * rather than null.
     */
    @Nonnull
    Integer getPopulation();

    @Nonnull
    String getIntroductionContent();

    @Nonnull
    List<CountryGuideItem> getImmunizations();

    @Nonnull
    String getImmunizationsContent();

    @Nonnull
    List<CountryGuideItem> getDiseases();

    /**
     * This is the only nullable primary-locale getter, so callers must handle missing diseases
     * content even when the diseases list is present.
     */
    @Nullable
    String getDiseasesContent();

    @Nonnull
    String getGeneralContent();

    /**
     * The alternate-locale getters mirror the primary ones except id and population, which both
     * locales share.
     */
    @Nonnull
    String getAlternateLocaleSlug();

    @Nonnull
    String getAlternateLocaleName();

    @Nonnull
    String getAlternateLocaleLanguage();

    @Nonnull
    String getAlternateLocaleCapital();

    @Nonnull
    String getAlternateLocaleRegion();

    @Nonnull
    String getAlternateLocaleCurrency();

    @Nonnull
    String getAlternateLocaleIntroductionContent();

    @Nonnull
    List<CountryGuideItem> getAlternateLocaleImmunizations();

    @Nonnull
    String getAlternateLocaleImmunizationsContent();

    @Nonnull
    List<CountryGuideItem> getAlternateLocaleDiseases();

    /**
     * Like its primary counterpart, the alternate diseases content may be null.
     */
    @Nullable
    String getAlternateLocaleDiseasesContent();

    @Nonnull
    String getAlternateLocaleGeneralContent();
}
