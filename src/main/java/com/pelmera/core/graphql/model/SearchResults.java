/*
 * Read-only view of a combined search response holding up to ten result groups, one per content
 * kind from articles to topics; every getter may return null, and the type is Serializable.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface SearchResults extends Serializable
{
    @Nullable
    ArticleSearchResults getArticles();

    @Nullable
    ContestSearchResults getContests();

    @Nullable
    CountryGuideSearchResults getCountryGuides();

    @Nullable
    HealthGuideSearchResults getHealthGuides();

    @Nullable
    MedicationSearchResults getMedications();

    @Nullable
    NewsArticleSearchResults getNewsArticles();

    @Nullable
    PharmacySearchResults getPharmacies();

    @Nullable
    QuestionSearchResults getQuestions();

    @Nullable
    SearchActionSearchResults getSearchActions();

    @Nullable
    TopicSearchResults getTopics();
}
