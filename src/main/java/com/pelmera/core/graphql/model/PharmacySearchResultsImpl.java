/*
 * Mutable holder for a page of search results: a list of PharmacySearchResult entries and a
 * PaginationMeta. Unlike the single-result class, copying is deep: copyFrom rebuilds the entry
 * list and wraps meta in a new PaginationMetaImpl. The copy constructor, newCopy and the Builder's
 * copy form all route through copyFrom. equals and hashCode compare the list and meta by value.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PharmacySearchResultsImpl implements PharmacySearchResults, SCRATCHMutableCopyable<PharmacySearchResults> {
    @SuppressWarnings("all")
    @Nonnull
    List<PharmacySearchResult> entries;
    @SuppressWarnings("all")
    @Nonnull
    PaginationMeta meta;

    public PharmacySearchResultsImpl(final PharmacySearchResults original) {
        this();
        copyFrom(original);
    }

    PharmacySearchResultsImpl() {
    }

    @SuppressWarnings("all")
    @Nonnull
    @Override
    public List<PharmacySearchResult> getEntries() {
        return this.entries;
    }

    @SuppressWarnings("all")
    @Nonnull
    @Override
    public PaginationMeta getMeta() {
        return this.meta;
    }

    /**
     * Stores the caller's list reference as given, with no copy, so later changes to that list
     * show through getEntries.
     */
    @SuppressWarnings("all")
    public void setEntries(@Nonnull final List<PharmacySearchResult> entries) {
        this.entries = entries;
    }

    @SuppressWarnings("all")
    public void setMeta(@Nonnull final PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Same class check as in PharmacySearchResultImpl. List equality then compares the entries
        // element by element, in order.
        if (o == null || getClass() != o.getClass()) return false;

        PharmacySearchResults that = (PharmacySearchResults) o;

        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int ret = 0;
        ret = 31 * ret + (getEntries() != null ? getEntries().hashCode() : 0);
        ret = 31 * ret + (getMeta() != null ? getMeta().hashCode() : 0);
        return ret;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        return "PharmacySearchResults{" +
                "entries=" + this.entries +
                ", " + "meta=" + this.meta +
                "}";
    }

    @Nonnull
    @Override
    public PharmacySearchResultsImpl newCopy() {
        return new PharmacySearchResultsImpl(this);
    }

    /**
     * Returns a new ArrayList, so the copy is mutable even when the source list is unmodifiable,
     * as mapper output is. Each non-null entry becomes a new PharmacySearchResultImpl and nulls
     * stay in place, so [r1, null] yields [copy of r1, null]. If r1 is some other implementation,
     * its copy is not equal to it, because PharmacySearchResultImpl.equals checks the class.
     */
    private List<PharmacySearchResult> deepCopyEntries(final List<PharmacySearchResult> source) {
        if (source == null) return null;

        final List<PharmacySearchResult> target = new ArrayList<>();
        for(PharmacySearchResult nullableValue : source) {
            target.add(nullableValue == null ? null : new PharmacySearchResultImpl(nullableValue));
        }
        return target;
    }

    @Override
    public void copyFrom(@Nonnull final PharmacySearchResults source) {
        entries = deepCopyEntries(source.getEntries());
        // Meta is copied through the PaginationMetaImpl copy constructor, and a null meta stays
        // null.
        meta = source.getMeta() == null ? null : new PaginationMetaImpl(source.getMeta());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final PharmacySearchResults original) {
        return new Builder(original);
    }

    public PharmacySearchResultsImpl applyDefaults() {
        return this;
    }

    /**
     * As with the single-result builder, build hands back the one shared instance each time.
     */
    @SCRATCHBuilderCheck({"entries", "meta"})
    public static class Builder {
        private final PharmacySearchResultsImpl instance;

        public Builder() {
            instance = new PharmacySearchResultsImpl();
        }

        public Builder(@Nonnull final PharmacySearchResults original) {
            instance = new PharmacySearchResultsImpl(original);
        }

        public PharmacySearchResultsImpl.Builder entries(@Nonnull final List<PharmacySearchResult> entries) {
            instance.setEntries(entries);
            return this;
        }

        public PharmacySearchResultsImpl.Builder meta(@Nonnull final PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public PharmacySearchResultsImpl build() {
            return instance.applyDefaults();
        }
    }
}
