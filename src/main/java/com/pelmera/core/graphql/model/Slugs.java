/*
 * Read-only view of the slug collections for each content kind. Eight are lists of TranslatedSlug,
 * question slugs are LocalizedSlug, pharmacy slugs are plain strings, and job slugs come as one
 * JobSlugs object.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface Slugs extends Serializable {
    @Nonnull
    List<TranslatedSlug> getArticleSlugs();

    @Nonnull
    List<TranslatedSlug> getContestSlugs();

    @Nonnull
    List<TranslatedSlug> getCountryGuideSlugs();

    @Nonnull
    List<TranslatedSlug> getHealthGuideSlugs();

    @Nonnull
    JobSlugs getJobSlugs();

    @Nonnull
    List<TranslatedSlug> getMedicationSlugs();

    @Nonnull
    List<TranslatedSlug> getNewsArticleSlugs();

    @Nonnull
    List<TranslatedSlug> getPageSlugs();

    @Nonnull
    List<String> getPharmacySlugs();

    @Nonnull
    List<LocalizedSlug> getQuestionSlugs();

    @Nonnull
    List<TranslatedSlug> getTopicSlugs();
}
