/*
 * Mutable implementation of SearchResults holding ten independent result groups, any of which may
 * be null. It is filled through setters, the nested Builder, or copyFrom; the copy constructor and
 * newCopy use copyFrom to rebuild every non-null group as a fresh Impl of that group's type.
 * SearchResultsMapper creates it with the no-argument constructor and sets each group from JSON.
 * equals, hashCode and toString all cover the same ten fields in the same order, so a new field
 * must be added to each of them, to copyFrom, to the Builder and to the mapper.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SearchResultsImpl implements SearchResults, SCRATCHMutableCopyable<SearchResults>
{
    /**
     * Each field holds one result group and stays null when that group is absent; no field depends
     * on another.
     */
    @Nullable
    ArticleSearchResults articles;
    @Nullable
    ContestSearchResults contests;
    @Nullable
    CountryGuideSearchResults countryGuides;
    @Nullable
    HealthGuideSearchResults healthGuides;
    @Nullable
    MedicationSearchResults medications;
    @Nullable
    NewsArticleSearchResults newsArticles;
    @Nullable
    PharmacySearchResults pharmacies;
    @Nullable
    QuestionSearchResults questions;
    @Nullable
    SearchActionSearchResults searchActions;
    @Nullable
    TopicSearchResults topics;

    /**
     * Delegates to copyFrom after the empty constructor, so the copy gets its own top-level group
     * objects; a null source fails on the first getter call in copyFrom.
     */
    public SearchResultsImpl(SearchResults source)
    {
        this();
        copyFrom(source);
    }

    /**
     * Public, so code outside the package can create an empty instance with all ten groups null.
     */
    public SearchResultsImpl()
    {
    }

    /**
     * Getters return the stored references, so callers can change nested groups in place.
     */
    @Override
    @Nullable
    public ArticleSearchResults getArticles()
    {
        return articles;
    }

    @Override
    @Nullable
    public ContestSearchResults getContests()
    {
        return contests;
    }

    @Override
    @Nullable
    public CountryGuideSearchResults getCountryGuides()
    {
        return countryGuides;
    }

    @Override
    @Nullable
    public HealthGuideSearchResults getHealthGuides()
    {
        return healthGuides;
    }

    @Override
    @Nullable
    public MedicationSearchResults getMedications()
    {
        return medications;
    }

    @Override
    @Nullable
    public NewsArticleSearchResults getNewsArticles()
    {
        return newsArticles;
    }

    @Override
    @Nullable
    public PharmacySearchResults getPharmacies()
    {
        return pharmacies;
    }

    @Override
    @Nullable
    public QuestionSearchResults getQuestions()
    {
        return questions;
    }

    @Override
    @Nullable
    public SearchActionSearchResults getSearchActions()
    {
        return searchActions;
    }

    @Override
    @Nullable
    public TopicSearchResults getTopics()
    {
        return topics;
    }

    /**
     * Setters store the given reference without copying, so afterwards the caller's object and
     * this one share state.
     */
    public void setArticles(@Nullable ArticleSearchResults articles)
    {
        this.articles = articles;
    }

    public void setContests(@Nullable ContestSearchResults contests)
    {
        this.contests = contests;
    }

    public void setCountryGuides(@Nullable CountryGuideSearchResults countryGuides)
    {
        this.countryGuides = countryGuides;
    }

    public void setHealthGuides(@Nullable HealthGuideSearchResults healthGuides)
    {
        this.healthGuides = healthGuides;
    }

    public void setMedications(@Nullable MedicationSearchResults medications)
    {
        this.medications = medications;
    }

    public void setNewsArticles(@Nullable NewsArticleSearchResults newsArticles)
    {
        this.newsArticles = newsArticles;
    }

    public void setPharmacies(@Nullable PharmacySearchResults pharmacies)
    {
        this.pharmacies = pharmacies;
    }

    public void setQuestions(@Nullable QuestionSearchResults questions)
    {
        this.questions = questions;
    }

    public void setSearchActions(@Nullable SearchActionSearchResults searchActions)
    {
        this.searchActions = searchActions;
    }

    public void setTopics(@Nullable TopicSearchResults topics)
    {
        this.topics = topics;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // The exact class match means a different SearchResults implementation, or a subclass,
        // never equals this object, even with identical groups.
        if (o == null || getClass() != o.getClass())
            return false;
        SearchResults that = (SearchResults) o;
        {
            // Each block compares one group with null-tolerant logic: two nulls count as equal,
            // one null against a value does not, and the first mismatch returns false without
            // checking later groups.
            if (getArticles() != null ? !getArticles().equals(that.getArticles()) : that.getArticles() != null)
                return false;
        }
        {
            if (getContests() != null ? !getContests().equals(that.getContests()) : that.getContests() != null)
                return false;
        }
        {
            if (getCountryGuides() != null ? !getCountryGuides().equals(that.getCountryGuides()) : that.getCountryGuides() != null)
                return false;
        }
        {
            if (getHealthGuides() != null ? !getHealthGuides().equals(that.getHealthGuides()) : that.getHealthGuides() != null)
                return false;
        }
        {
            if (getMedications() != null ? !getMedications().equals(that.getMedications()) : that.getMedications() != null)
                return false;
        }
        {
            if (getNewsArticles() != null ? !getNewsArticles().equals(that.getNewsArticles()) : that.getNewsArticles() != null)
                return false;
        }
        {
            if (getPharmacies() != null ? !getPharmacies().equals(that.getPharmacies()) : that.getPharmacies() != null)
                return false;
        }
        {
            if (getQuestions() != null ? !getQuestions().equals(that.getQuestions()) : that.getQuestions() != null)
                return false;
        }
        {
            if (getSearchActions() != null ? !getSearchActions().equals(that.getSearchActions()) : that.getSearchActions() != null)
                return false;
        }
        {
            if (getTopics() != null ? !getTopics().equals(that.getTopics()) : that.getTopics() != null)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the ten groups with multiplier 31 in declaration order, a null group adding 0.
        // With only topics set, to a group whose hash is 7, the result is 7; a value in articles
        // is multiplied by 31 nine times and wraps around in int arithmetic.
        int result = 0;
        result = 31 * result + (getArticles() != null ? getArticles().hashCode() : 0);
        result = 31 * result + (getContests() != null ? getContests().hashCode() : 0);
        result = 31 * result + (getCountryGuides() != null ? getCountryGuides().hashCode() : 0);
        result = 31 * result + (getHealthGuides() != null ? getHealthGuides().hashCode() : 0);
        result = 31 * result + (getMedications() != null ? getMedications().hashCode() : 0);
        result = 31 * result + (getNewsArticles() != null ? getNewsArticles().hashCode() : 0);
        result = 31 * result + (getPharmacies() != null ? getPharmacies().hashCode() : 0);
        result = 31 * result + (getQuestions() != null ? getQuestions().hashCode() : 0);
        result = 31 * result + (getSearchActions() != null ? getSearchActions().hashCode() : 0);
        result = 31 * result + (getTopics() != null ? getTopics().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Reads the fields directly and prints each null group as the text null through string
        // concatenation.
        return "SearchResults{" + "articles=" + articles + ", " + "contests=" + contests + ", " + "countryGuides=" + countryGuides + ", " + "healthGuides=" + healthGuides + ", " + "medications=" + medications + ", " + "newsArticles=" + newsArticles + ", " + "pharmacies=" + pharmacies + ", " + "questions=" + questions + ", " + "searchActions=" + searchActions + ", " + "topics=" + topics + '}';
    }

    @Override
    @Nonnull
    public SearchResultsImpl newCopy()
    {
        // Builds the result through the copy constructor, so the copy holds its own top-level
        // group objects rather than this object's references.
        return new SearchResultsImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull SearchResults source)
    {
        // Each group is rebuilt through its own Impl copy constructor when present and set to null
        // when absent, overwriting whatever this object held before.
        articles = source.getArticles() == null ? null : new ArticleSearchResultsImpl(source.getArticles());
        contests = source.getContests() == null ? null : new ContestSearchResultsImpl(source.getContests());
        countryGuides = source.getCountryGuides() == null ? null : new CountryGuideSearchResultsImpl(source.getCountryGuides());
        healthGuides = source.getHealthGuides() == null ? null : new HealthGuideSearchResultsImpl(source.getHealthGuides());
        medications = source.getMedications() == null ? null : new MedicationSearchResultsImpl(source.getMedications());
        newsArticles = source.getNewsArticles() == null ? null : new NewsArticleSearchResultsImpl(source.getNewsArticles());
        pharmacies = source.getPharmacies() == null ? null : new PharmacySearchResultsImpl(source.getPharmacies());
        questions = source.getQuestions() == null ? null : new QuestionSearchResultsImpl(source.getQuestions());
        searchActions = source.getSearchActions() == null ? null : new SearchActionSearchResultsImpl(source.getSearchActions());
        // The condition is written the other way round from the lines above, with the same effect:
        // a null topics group stays null.
        topics = source.getTopics() != null ? new TopicSearchResultsImpl(source.getTopics()) : null;
    }

    /**
     * Builder for SearchResults.
     *
     * @return a new builder instance
     */
    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Builder for SearchResults.
     *
     * @param source the default state of the new builder
     * @return a new builder instance
     */
    @Nonnull
    public static Builder builder(@Nonnull SearchResults source)
    {
        return new Builder(source);
    }

    /**
     * Sets no defaults and returns this unchanged; build relies on this to return the builder's
     * own instance.
     */
    public SearchResultsImpl applyDefaults()
    {
        return this;
    }

    public static class Builder
    {
        /**
         * The builder owns a single instance and build returns it each time, so calls made after
         * build still change the object already returned.
         */
        private final SearchResultsImpl instance;

        public Builder()
        {
            instance = new SearchResultsImpl();
        }

        /**
         * Starts from a copy of source, so the setter calls that follow change only the copy.
         */
        public Builder(@Nonnull SearchResults source)
        {
            instance = new SearchResultsImpl(source);
        }

        /**
         * Every builder method forwards to the matching setter and returns this, which allows
         * chained calls in any order; a group never set stays null.
         */
        public Builder articles(@Nullable ArticleSearchResults articles)
        {
            instance.setArticles(articles);
            return this;
        }

        public Builder contests(@Nullable ContestSearchResults contests)
        {
            instance.setContests(contests);
            return this;
        }

        public Builder countryGuides(@Nullable CountryGuideSearchResults countryGuides)
        {
            instance.setCountryGuides(countryGuides);
            return this;
        }

        public Builder healthGuides(@Nullable HealthGuideSearchResults healthGuides)
        {
            instance.setHealthGuides(healthGuides);
            return this;
        }

        public Builder medications(@Nullable MedicationSearchResults medications)
        {
            instance.setMedications(medications);
            return this;
        }

        public Builder newsArticles(@Nullable NewsArticleSearchResults newsArticles)
        {
            instance.setNewsArticles(newsArticles);
            return this;
        }

        public Builder pharmacies(@Nullable PharmacySearchResults pharmacies)
        {
            instance.setPharmacies(pharmacies);
            return this;
        }

        public Builder questions(@Nullable QuestionSearchResults questions)
        {
            instance.setQuestions(questions);
            return this;
        }

        public Builder searchActions(@Nullable SearchActionSearchResults searchActions)
        {
            instance.setSearchActions(searchActions);
            return this;
        }

        public Builder topics(@Nullable TopicSearchResults topics)
        {
            instance.setTopics(topics);
            return this;
        }

        @Nonnull
        public SearchResultsImpl build()
        {
            return instance.applyDefaults();
        }
    }
}
