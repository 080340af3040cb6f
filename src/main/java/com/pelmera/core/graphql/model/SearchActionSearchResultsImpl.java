/*
 * Holds one page of search-action results, a list of entries plus pagination metadata, exposed
 * through the SearchActionSearchResults interface. Values arrive through the setters, the nested
 * Builder, or copyFrom. The copy constructor and newCopy use copyFrom to clone a source, wrapping
 * each non-null entry and the metadata in fresh Impl objects. equals and hashCode both read the
 * two fields, so changing a field after storing the object in a hash-based collection changes its
 * hash.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SearchActionSearchResultsImpl implements SearchActionSearchResults, SCRATCHMutableCopyable<SearchActionSearchResults>
{
    @Nonnull
    List<SearchActionSearchResult> entries;
    @Nonnull
    PaginationMeta meta;

    /**
     * Runs the empty constructor and then copyFrom, so the new object gets its own entry list and
     * metadata object. The source must not be null, because copyFrom calls its getters.
     */
    public SearchActionSearchResultsImpl(SearchActionSearchResults source)
    {
        this();
        copyFrom(source);
    }

    /**
     * Package-private, so only same-package code such as the Builder and the mapper can create an
     * unfilled instance; both fields stay null until set.
     */
    SearchActionSearchResultsImpl()
    {
    }

    @Override
    @Nonnull
    public List<SearchActionSearchResult> getEntries()
    {
        return entries;
    }

    @Override
    @Nonnull
    public PaginationMeta getMeta()
    {
        return meta;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getEntries.
     */
    public void setEntries(@Nonnull List<SearchActionSearchResult> entries)
    {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta)
    {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Comparing getClass rejects subclasses and other SearchActionSearchResults
        // implementations, even when their entries and metadata match.
        if (o == null || getClass() != o.getClass())
            return false;
        SearchActionSearchResults that = (SearchActionSearchResults) o;
        {
            if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null)
                return false;
        }
        {
            if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        // Starting from 0 and folding with 31 gives 31 * hash(entries) + hash(meta), with a null
        // field counting as 0; for example, entry hash 2 and meta hash 5 yield 67.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "SearchActionSearchResults{" + "entries=" + entries + ", " + "meta=" + meta + '}';
    }

    @Override
    @Nonnull
    public SearchActionSearchResultsImpl newCopy()
    {
        return new SearchActionSearchResultsImpl(this);
    }

    /**
     * Returns a new ArrayList of the same length and order, replacing each item with a
     * SearchActionSearchResultImpl copy and keeping null items as null; a null source list stays
     * null.
     */
    private List<SearchActionSearchResult> deepCopyEntries(List<SearchActionSearchResult> source)
    {
        if (source == null)
        {
            return null;
        }
        else
        {
            List<SearchActionSearchResult> newList = new ArrayList<>();
            for (SearchActionSearchResult item : source)
            {
                newList.add(item == null ? null : new SearchActionSearchResultImpl(item));
            }
            return newList;
        }
    }

    @Override
    public void copyFrom(@Nonnull SearchActionSearchResults source)
    {
        entries = deepCopyEntries(source.getEntries());
        meta = source.getMeta() == null ? null : new PaginationMetaImpl(source.getMeta());
    }

    /**
     * Builder for SearchActionSearchResults.
     *
     * @return a new builder instance
     */
    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Builder for SearchActionSearchResults.
     *
     * @param source the default state of the new builder
     * @return a new builder instance
     */
    @Nonnull
    public static Builder builder(@Nonnull SearchActionSearchResults source)
    {
        return new Builder(source);
    }

    /**
     * Sets nothing and returns this, so build hands out the builder's own instance unchanged.
     */
    public SearchActionSearchResultsImpl applyDefaults()
    {
        return this;
    }

    @SCRATCHBuilderCheck({
        "entries",
        "meta"
    })
    public static class Builder
    {
        // One instance per builder: build returns this same object every time, so setter calls
        // made after build also change objects already returned.
        private final SearchActionSearchResultsImpl instance;

        public Builder()
        {
            instance = new SearchActionSearchResultsImpl();
        }

        public Builder(@Nonnull SearchActionSearchResults source)
        {
            instance = new SearchActionSearchResultsImpl(source);
        }

        public Builder entries(@Nonnull List<SearchActionSearchResult> entries)
        {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta)
        {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public SearchActionSearchResultsImpl build()
        {
            return instance.applyDefaults();
        }
    }
}
