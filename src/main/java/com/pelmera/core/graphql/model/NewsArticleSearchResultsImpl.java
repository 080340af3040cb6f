/*
 * Mutable implementation of NewsArticleSearchResults. The mapper and Builder fill it through
 * setters, and the public copy constructor fills it through copyFrom. copyFrom rebuilds the
 * entries list, wrapping each element in a new NewsArticleSearchResultImpl, and wraps meta in a
 * PaginationMetaImpl. equals and hashCode both depend on the two fields. Builder holds a single
 * instance, fills it, and returns it through applyDefaults.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("ALL")
public class NewsArticleSearchResultsImpl implements NewsArticleSearchResults, SCRATCHMutableCopyable<NewsArticleSearchResults> {
    /**
     * Stays null until a setter, copyFrom or the builder assigns it; the annotation does not
     * enforce a value.
     */
    @Nonnull
    List<NewsArticleSearchResult> entries;
    @Nonnull
    PaginationMeta meta;

    /**
     * Calls this() first and then copyFrom, so every field value is derived from source.
     */
    public NewsArticleSearchResultsImpl(@Nonnull NewsArticleSearchResults source) {
        this();
        copyFrom(source);
    }

    /*package*/ NewsArticleSearchResultsImpl() {
    }

    @Nonnull
    public List<NewsArticleSearchResult> getEntries() {
        return entries;
    }

    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setEntries(@Nonnull List<NewsArticleSearchResult> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Because getClass is compared, an instance equals only another
        // NewsArticleSearchResultsImpl, never some other implementation of the interface.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NewsArticleSearchResults that = (NewsArticleSearchResults) o;
        // The comparison is null-safe: two instances whose entries are both null count as equal
        // here.
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so an instance with both fields null hashes to 31 * 0 + 0 = 0.
        int result = getEntries() != null ? getEntries().hashCode() : 0;
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewsArticleSearchResults{" +
                "entries=" + entries +
                ", meta=" + meta +
                '}';
    }

    @Nonnull
    public NewsArticleSearchResultsImpl newCopy() {
        return new NewsArticleSearchResultsImpl(this);
    }

    /**
     * Builds a new ArrayList of the same size and order. Null elements stay null, and every other
     * element is wrapped in a new NewsArticleSearchResultImpl built from it.
     */
    private List<NewsArticleSearchResult> deepCopyEntries(List<NewsArticleSearchResult> source) {
        if (source == null) {
            return null;
        }

        List<NewsArticleSearchResult> copy = new ArrayList<>();
        for (NewsArticleSearchResult element : source) {
            copy.add(element == null ? null : new NewsArticleSearchResultImpl(element));
        }
        return copy;
    }

    /**
     * Overwrites both fields. The source itself must not be null, but a null meta in the source is
     * carried over as null.
     */
    public void copyFrom(@Nonnull NewsArticleSearchResults source) {
        this.entries = deepCopyEntries(source.getEntries());
        this.meta = source.getMeta() == null ? null : new PaginationMetaImpl(source.getMeta());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull NewsArticleSearchResults source) {
        return new Builder(source);
    }

    /**
     * Has no defaults to set and returns this, so build and the mapper can return the result
     * directly.
     */
    public NewsArticleSearchResultsImpl applyDefaults() {
        return this;
    }

    /**
     * Lists the two fields the builder sets, for the framework's builder check.
     */
    @SCRATCHBuilderCheck({
        "entries",
        "meta"
    })
    public static class Builder {
        // build returns this same object, so calling setters on the builder after build also
        // changes the object already returned.
        private final NewsArticleSearchResultsImpl instance;

        public Builder() {
            this.instance = new NewsArticleSearchResultsImpl();
        }

        public Builder(@Nonnull NewsArticleSearchResults source) {
            this.instance = new NewsArticleSearchResultsImpl(source);
        }

        // Stores the caller's list reference without copying it.
        public Builder entries(@Nonnull List<NewsArticleSearchResult> entries) {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public NewsArticleSearchResultsImpl build() {
            return instance.applyDefaults();
        }
    }
}
