/*
 * Mutable holder for a list of TopicSearchResult entries and a PaginationMeta, with deep copying
 * and a fluent Builder. The setters and the Builder store the given list and meta by reference.
 * The copy constructor, newCopy and Builder(source) instead go through copyFrom, which rebuilds
 * the entry list from TopicSearchResultImpl copies and wraps meta in a new PaginationMetaImpl.
 * equals and hashCode delegate to the list's and the meta's own equality.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TopicSearchResultsImpl implements TopicSearchResults, SCRATCHMutableCopyable<TopicSearchResults> {
    @Nonnull
    List<TopicSearchResult> entries;
    @Nonnull
    PaginationMeta meta;

    public TopicSearchResultsImpl(TopicSearchResults source) {
        this();
        copyFrom(source);
    }

    TopicSearchResultsImpl() {
    }

    @Nonnull
    @Override
    public List<TopicSearchResult> getEntries() {
        return entries;
    }

    @Nonnull
    @Override
    public PaginationMeta getMeta() {
        return meta;
    }

    /**
     * Keeps the caller's list itself. Later changes to that list carry straight into this object,
     * and an unmodifiable list from the mapper stays unmodifiable here.
     */
    public void setEntries(@Nonnull List<TopicSearchResult> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopicSearchResults that = (TopicSearchResults) o;

        // List equality is element-wise and ordered, so two results holding the same entries in a
        // different order are not equal.
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;
        //noinspection RedundantIfStatement
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TopicSearchResults" +
            "{entries=" + entries +
            ", meta=" + meta +
            '}';
    }

    @Nonnull
    @Override
    public TopicSearchResultsImpl newCopy() {
        return new TopicSearchResultsImpl(this);
    }

    /**
     * Builds a new ArrayList of TopicSearchResultImpl copies, so edits to copied entries never
     * reach the source. Null elements stay null and a null list gives null; for example, a source
     * list [r1, null] becomes [copy of r1, null].
     */
    private List<TopicSearchResult> deepCopyEntries(List<TopicSearchResult> list) {
        if (list == null) {
            return null;
        }

        List<TopicSearchResult> newList = new ArrayList<>();
        for (TopicSearchResult object : list) {
            newList.add(object == null ? null : new TopicSearchResultImpl(object));
        }
        return newList;
    }

    @Override
    public void copyFrom(@Nonnull TopicSearchResults source) {
        this.entries = deepCopyEntries(source.getEntries());
        // A null meta is carried over as null rather than wrapped.
        this.meta = source.getMeta() == null ? null : new PaginationMetaImpl(source.getMeta());
    }

    @Nonnull
    public static TopicSearchResultsImpl.Builder builder() {
        return new TopicSearchResultsImpl.Builder();
    }

    @Nonnull
    public static TopicSearchResultsImpl.Builder builder(@Nonnull TopicSearchResults source) {
        return new TopicSearchResultsImpl.Builder(source);
    }

    public TopicSearchResultsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"entries", "meta"})
    public static class Builder {
        private final TopicSearchResultsImpl instance;

        public Builder() {
            this.instance = new TopicSearchResultsImpl();
        }

        public Builder(@Nonnull TopicSearchResults source) {
            this.instance = new TopicSearchResultsImpl(source);
        }

        public TopicSearchResultsImpl.Builder entries(@Nonnull List<TopicSearchResult> entries) {
            this.instance.setEntries(entries);
            return this;
        }

        public TopicSearchResultsImpl.Builder meta(@Nonnull PaginationMeta meta) {
            this.instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public TopicSearchResultsImpl build() {
            // Returns the builder's single instance, so repeated build() calls share one object,
            // and later entries() or meta() calls change it.
            return instance.applyDefaults();
        }
    }
}
