/*
 * Mutable holder for a page of contest search hits: a list of ContestSearchResult entries and a
 * PaginationMeta. It can be created empty, copied from any ContestSearchResults, or filled through
 * the nested Builder, whose build returns the instance it filled. Copying goes through copyFrom,
 * which makes a new list and new element objects. The setters, by contrast, store the caller's
 * references as given.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ContestSearchResultsImpl implements ContestSearchResults, SCRATCHMutableCopyable<ContestSearchResults> {

    @Nonnull
    List<ContestSearchResult> entries;

    @Nonnull
    PaginationMeta meta;

    public ContestSearchResultsImpl(ContestSearchResults contestSearchResults) {
        this();
        copyFrom(contestSearchResults);
    }

    ContestSearchResultsImpl() {
    }

    @Nonnull
    @Override
    public List<ContestSearchResult> getEntries() {
        return entries;
    }

    @Nonnull
    @Override
    public PaginationMeta getMeta() {
        return meta;
    }

    /**
     * Stores the list reference without copying, so later changes to the caller's list show
     * through this object.
     */
    public void setEntries(@Nonnull List<ContestSearchResult> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ContestSearchResults that = (ContestSearchResults) object;
        // List.equals compares entries pairwise in order, so the same hits in another order are
        // not equal.
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With both fields null the result is 0; List.hashCode depends on element order, so
        // reordering entries changes the hash.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContestSearchResults{" +
                "entries=" + entries + ", " +
                "meta=" + meta +
                "}";
    }

    @Override
    @Nonnull
    public ContestSearchResultsImpl newCopy() {
        return new ContestSearchResultsImpl(this);
    }

    /**
     * Builds a new ArrayList holding a new ContestSearchResultImpl for each non-null element and
     * keeps null elements as null; the copy is modifiable even when the source list, such as one
     * from the mapper, is not.
     */
    private List<ContestSearchResult> deepCopyEntries(List<ContestSearchResult> value) {
        if (value == null) {
            return null;
        }

        List<ContestSearchResult> result = new ArrayList<>();
        for (ContestSearchResult it : value) {
            result.add(it == null ? null : new ContestSearchResultImpl(it));
        }
        return result;
    }

    @Override
    public void copyFrom(@Nonnull ContestSearchResults value) {
        entries = deepCopyEntries(value.getEntries());
        // Builds a new PaginationMetaImpl from the source value instead of sharing it, and leaves
        // meta null when the source has none.
        meta = value.getMeta() == null ? null : new PaginationMetaImpl(value.getMeta());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ContestSearchResults value) {
        return new Builder(value);
    }

    public ContestSearchResultsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
            "entries",
            "meta"
    })
    public static class Builder {

        // Shared by the setter calls and build; since applyDefaults returns this, every call to
        // build returns this same instance.
        private final ContestSearchResultsImpl instance;

        public Builder() {
            instance = new ContestSearchResultsImpl();
        }

        public Builder(@Nonnull ContestSearchResults value) {
            instance = new ContestSearchResultsImpl(value);
        }

        public Builder entries(@Nonnull List<ContestSearchResult> value) {
            instance.setEntries(value);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta value) {
            instance.setMeta(value);
            return this;
        }

        @Nonnull
        public ContestSearchResultsImpl build() {
            return instance.applyDefaults();
        }

    }

}
