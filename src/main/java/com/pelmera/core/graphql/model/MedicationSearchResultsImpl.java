/*
 * Mutable holder for a page of search results, pairing a list of MedicationSearchResult entries
 * with a PaginationMeta. Setters and the Builder store the given list and meta by reference. The
 * copy constructor, newCopy and Builder(source) instead go through copyFrom, which builds a new
 * list of new entry objects and a new PaginationMetaImpl.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MedicationSearchResultsImpl implements MedicationSearchResults, SCRATCHMutableCopyable<com.pelmera.core.graphql.model.MedicationSearchResults> {
    @Nonnull List<MedicationSearchResult> entries;

    @Nonnull
    public List<MedicationSearchResult> getEntries() {
        return entries;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getEntries.
     */
    public void setEntries(@Nonnull List<MedicationSearchResult> entries) {
        this.entries = entries;
    }

    @Nonnull PaginationMeta meta;

    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    public MedicationSearchResultsImpl(MedicationSearchResults source) {
        this();
        copyFrom(source);
    }

    MedicationSearchResultsImpl() {

    }

    /**
     * Equality requires exactly this class. It compares entries with List.equals, which is
     * element-wise and order-sensitive, and meta with its own equals; nulls on both sides count as
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.pelmera.core.graphql.model.MedicationSearchResults that = (com.pelmera.core.graphql.model.MedicationSearchResults) object;
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) {
            return false;
        }
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as 31*h(entries)+h(meta), with null counting as 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MedicationSearchResults{" +
                java.lang.String.format("entries=%s", entries) +
                ", " + java.lang.String.format("meta=%s", meta) +
                "}";
    }

    @Nonnull
    public MedicationSearchResultsImpl newCopy() {
        return new MedicationSearchResultsImpl(this);
    }

    /**
     * Rebuilds the list in source order, wrapping each non-null entry in a new
     * MedicationSearchResultImpl and keeping null entries as null. A null source gives null. For
     * example, [a, null, b] becomes a new mutable ArrayList holding a copy of a, null, and a copy
     * of b.
     */
    private List<MedicationSearchResult> deepCopyEntries(List<MedicationSearchResult> source) {
        if (source == null) {
            return null;
        } else {
            List<MedicationSearchResult> result = new ArrayList<>();
            for (MedicationSearchResult item : source) {
                result.add(item != null ? new MedicationSearchResultImpl(item) : null);
            }
            return result;
        }
    }

    public void copyFrom(@Nonnull MedicationSearchResults source) {
        entries = deepCopyEntries(source.getEntries());
        // meta is copied through the PaginationMetaImpl copy constructor, and a null meta stays
        // null.
        meta = source.getMeta() != null ? new PaginationMetaImpl(source.getMeta()) : null;
    }

    @Nonnull
    public static MedicationSearchResultsImpl.Builder builder() {
        return new MedicationSearchResultsImpl.Builder();
    }

    @Nonnull
    public static MedicationSearchResultsImpl.Builder builder(@Nonnull com.pelmera.core.graphql.model.MedicationSearchResults source) {
        return new MedicationSearchResultsImpl.Builder(source);
    }

    public MedicationSearchResultsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"entries","meta"})
    public static class Builder {
        private final MedicationSearchResultsImpl instance;

        public Builder() {
            instance = new MedicationSearchResultsImpl();
        }

        public Builder(@Nonnull com.pelmera.core.graphql.model.MedicationSearchResults source) {
            instance = new MedicationSearchResultsImpl(source);
        }

        public MedicationSearchResultsImpl.Builder entries(@Nonnull List<MedicationSearchResult> entries) {
            instance.setEntries(entries);
            return this;
        }

        public MedicationSearchResultsImpl.Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public MedicationSearchResultsImpl build() {
            return instance.applyDefaults();
        }
    }
}
