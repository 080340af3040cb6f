/*
 * Mutable value class holding a page of search results and its pagination meta, with value
 * equality, a deep copy and a builder. The copy constructor, newCopy and copyFrom give the copy
 * its own entry list and meta object. The setters and the Builder store the given references as
 * they are.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
public class HealthGuideSearchResultsImpl implements HealthGuideSearchResults, SCRATCHMutableCopyable<HealthGuideSearchResults> {
    @Nonnull
    List<HealthGuideSearchResult> entries;
    @Nonnull
    PaginationMeta meta;

    public HealthGuideSearchResultsImpl(@Nonnull HealthGuideSearchResults model) {
        this();
        copyFrom(model);
    }

    HealthGuideSearchResultsImpl() {
    }

    @Nonnull
    public List<HealthGuideSearchResult> getEntries() {
        return entries;
    }

    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    // Stores the caller's list itself, so later changes to that list show up through getEntries.
    public void setEntries(@Nonnull final List<HealthGuideSearchResult> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull final PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final HealthGuideSearchResults rhs = (HealthGuideSearchResults) o;
        // List equality compares entries in pairs, so the result depends on each entry's equals,
        // and for HealthGuideSearchResultImpl that also requires the same class.
        if (getEntries() != null ? !getEntries().equals(rhs.getEntries()) : rhs.getEntries() != null) return false;

        return getMeta() != null ? getMeta().equals(rhs.getMeta()) : rhs.getMeta() == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the same 31-based combination as the entry class; with both fields null the hash is
        // 0.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "HealthGuideSearchResults{entries=" + entries + ", meta=" + meta + '}';
    }

    @Nonnull
    public HealthGuideSearchResultsImpl newCopy() {
        return new HealthGuideSearchResultsImpl(this);
    }

    // Builds a new mutable ArrayList in the same order, copying each non-null entry into a new
    // HealthGuideSearchResultImpl and keeping null entries as null; a null list stays null.
    private List<HealthGuideSearchResult> deepCopyEntries(List<HealthGuideSearchResult> list) {
        if (list == null) return null;
        List<HealthGuideSearchResult> result = new ArrayList<>();
        for (HealthGuideSearchResult model : list) {
            // Every copy is a HealthGuideSearchResultImpl whatever the class of its source, so a
            // copied entry compared from its own side never equals a source of another
            // implementation.
            result.add(model == null ? null : new HealthGuideSearchResultImpl(model));
        }
        return result;
    }

    public void copyFrom(@Nonnull final HealthGuideSearchResults model) {
        this.entries = deepCopyEntries(model.getEntries());

        // A null meta stays null; otherwise it is copied into a new PaginationMetaImpl, so the two
        // results objects do not share the same meta instance.
        this.meta = model.getMeta() == null ? null : new PaginationMetaImpl(model.getMeta());

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final HealthGuideSearchResults model) {
        return new Builder(model);
    }

    public HealthGuideSearchResultsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
            "entries",
            "meta"
    })
    public static class Builder {
        // The one instance being built; build returns it without copying, so builder calls made
        // after build still change it.
        private final HealthGuideSearchResultsImpl instance;

        public Builder() {
            instance = new HealthGuideSearchResultsImpl();
        }

        public Builder(@Nonnull HealthGuideSearchResults model) {
            instance = new HealthGuideSearchResultsImpl(model);
        }

        public Builder entries(@Nonnull List<HealthGuideSearchResult> entries) {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public HealthGuideSearchResultsImpl build() {
            return instance.applyDefaults();
        }
    }
}
