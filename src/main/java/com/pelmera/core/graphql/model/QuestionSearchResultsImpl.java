/*
 * Mutable value object for one page of question search results: an entries list plus pagination
 * metadata. It is filled through the nested Builder, through the copy constructor or newCopy, or
 * by copyFrom on an existing instance. Copies build a new list and wrap each element and the
 * metadata in new implementation objects. Setters and the Builder keep the caller's references as
 * they are. equals and hashCode both use the same two fields, so they stay consistent with each
 * other.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class QuestionSearchResultsImpl implements QuestionSearchResults, SCRATCHMutableCopyable<QuestionSearchResults> {

    @Nonnull
    List<QuestionSearchResult> entries;

    @Nonnull
    PaginationMeta meta;

    /**
     * Starts empty and then copies source. Source must be non-null, because copyFrom calls its
     * getters directly.
     */
    public QuestionSearchResultsImpl(QuestionSearchResults source) {
        this();

        copyFrom(source);
    }

    QuestionSearchResultsImpl() {
    }

    @Nonnull
    @Override
    public List<QuestionSearchResult> getEntries() {
        return entries;
    }

    @Nonnull
    @Override
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setEntries(@Nonnull List<QuestionSearchResult> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    /**
     * Requires the exact same runtime class, so another QuestionSearchResults implementation with
     * equal fields is never equal. Both fields are compared null-safely through the getters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        QuestionSearchResults that = (QuestionSearchResults) o;

        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null)
            return false;
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 0 gives 31 * hash(entries) + hash(meta), with null fields counting as 0.
        // For example, an entries hash of 2 and a meta hash of 5 give 31 * 2 + 5 = 67.
        int result = 0;
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("QuestionSearchResults")
                .append("{entries=")
                .append(entries)
                .append(", meta=")
                .append(meta)
                .append("}");
        return stringBuilder.toString();
    }

    @Nonnull
    @Override
    public QuestionSearchResultsImpl newCopy() {
        return new QuestionSearchResultsImpl(this);
    }

    /**
     * Returns null for a null list. Otherwise it returns a new ArrayList with the same size and
     * order, keeps null elements as null, and wraps every other element in a new
     * QuestionSearchResultImpl.
     */
    private List<QuestionSearchResult> deepCopyEntries(List<QuestionSearchResult> source) {
        if (source == null) {
            return null;
        }

        List<QuestionSearchResult> result = new ArrayList<QuestionSearchResult>();
        for (QuestionSearchResult object : source) {
            result.add(object == null ? null : new QuestionSearchResultImpl(object));
        }

        return result;
    }

    /**
     * Overwrites both fields. The metadata is wrapped in a new PaginationMetaImpl, and a null list
     * or null metadata in source stays null here.
     */
    @Override
    public void copyFrom(@Nonnull QuestionSearchResults source) {
        entries = deepCopyEntries(source.getEntries());

        meta = source.getMeta() == null ? null : new PaginationMetaImpl(source.getMeta());
    }

    @Nonnull
    public static QuestionSearchResultsImpl.Builder builder() {
        return new QuestionSearchResultsImpl.Builder();
    }

    @Nonnull
    public static QuestionSearchResultsImpl.Builder builder(@Nonnull QuestionSearchResults instance) {
        return new QuestionSearchResultsImpl.Builder(instance);
    }

    public QuestionSearchResultsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck(value = {
            "entries",
            "meta"
    })
    public static class Builder {
        private final QuestionSearchResultsImpl instance;

        public Builder() {
            instance = new QuestionSearchResultsImpl();
        }

        public Builder(@Nonnull QuestionSearchResults instance) {
            this.instance = new QuestionSearchResultsImpl(instance);
        }

        public Builder entries(@Nonnull List<QuestionSearchResult> entries) {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        // Returns the builder's own instance rather than a copy. Calling entries or meta after
        // build therefore changes the object that was already returned.
        @Nonnull
        public QuestionSearchResultsImpl build() {
            return instance.applyDefaults();
        }
    }
}
