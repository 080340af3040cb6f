/*
 * Describes the ten result groups of a search-results model as property descriptors and hands them
 * to a SCRATCHBaseModelMeta built around one SearchResultsImpl. Each descriptor pairs a property
 * name with the names of its getter and setter and the class of its value. propertyFields gathers
 * all ten in a fixed order, and the constructor passes that one shared list for every instance.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchResultsMeta extends SCRATCHBaseModelMeta<SearchResultsImpl> {
    /**
     * The getter and setter are named only as strings, so the compiler does not check them:
     * renaming an accessor means changing the matching string here too. The same holds for every
     * descriptor below.
     */
    public static final SCRATCHModelProperty<ArticleSearchResults> articles = new SCRATCHModelProperty<>("articles", "getArticles", "setArticles", ArticleSearchResults.class);
    public static final SCRATCHModelProperty<ContestSearchResults> contests = new SCRATCHModelProperty<>("contests", "getContests", "setContests", ContestSearchResults.class);
    public static final SCRATCHModelProperty<CountryGuideSearchResults> countryGuides = new SCRATCHModelProperty<>("countryGuides", "getCountryGuides", "setCountryGuides", CountryGuideSearchResults.class);
    public static final SCRATCHModelProperty<HealthGuideSearchResults> healthGuides = new SCRATCHModelProperty<>("healthGuides", "getHealthGuides", "setHealthGuides", HealthGuideSearchResults.class);
    public static final SCRATCHModelProperty<MedicationSearchResults> medications = new SCRATCHModelProperty<>("medications", "getMedications", "setMedications", MedicationSearchResults.class);
    public static final SCRATCHModelProperty<NewsArticleSearchResults> newsArticles = new SCRATCHModelProperty<>("newsArticles", "getNewsArticles", "setNewsArticles", NewsArticleSearchResults.class);
    public static final SCRATCHModelProperty<PharmacySearchResults> pharmacies = new SCRATCHModelProperty<>("pharmacies", "getPharmacies", "setPharmacies", PharmacySearchResults.class);
    public static final SCRATCHModelProperty<QuestionSearchResults> questions = new SCRATCHModelProperty<>("questions", "getQuestions", "setQuestions", QuestionSearchResults.class);
    public static final SCRATCHModelProperty<SearchActionSearchResults> searchActions = new SCRATCHModelProperty<>("searchActions", "getSearchActions", "setSearchActions", SearchActionSearchResults.class);
    public static final SCRATCHModelProperty<TopicSearchResults> topics = new SCRATCHModelProperty<>("topics", "getTopics", "setTopics", TopicSearchResults.class);
    /**
     * Keeps the order written here and is read-only, so add or remove throws
     * UnsupportedOperationException. A new property needs both a field above and an entry in this
     * list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(articles, contests, countryGuides, healthGuides, medications, newsArticles, pharmacies, questions, searchActions, topics));

    /**
     * isDirty and hasBeenModified are passed through unchanged with the shared property list; this
     * class keeps no state of its own.
     */
    public SearchResultsMeta(SearchResultsImpl modelObject, boolean isDirty, boolean hasBeenModified) {
        super(modelObject, isDirty, hasBeenModified, propertyFields);
    }

}
