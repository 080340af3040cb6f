/*
 * Mutable holder for a page of contests: a list of Contest entries and a PaginationMeta. It can be
 * created empty, copied from any Contests, or filled through the nested Builder, which returns the
 * instance it filled. copyFrom makes a new list with a new ContestImpl per element and a new
 * PaginationMetaImpl. The setters store the caller's references without copying.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ContestsImpl implements Contests, SCRATCHMutableCopyable<Contests> {

    @Nonnull
    List<Contest> entries;

    @Nonnull
    PaginationMeta meta;

    public ContestsImpl(Contests contests) {
        this();
        copyFrom(contests);
    }

    ContestsImpl() {
    }

    @Nonnull
    @Override
    public List<Contest> getEntries() {
        return entries;
    }

    @Nonnull
    @Override
    public PaginationMeta getMeta() {
        return meta;
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear here too.
     */
    public void setEntries(@Nonnull List<Contest> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Only another ContestsImpl can be equal, because classes are compared before any field.
        if (object == null || getClass() != object.getClass()) return false;
        Contests that = (Contests) object;
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Both fields null give 0; entry order affects List.hashCode and so the result.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Contests{" +
                "entries=" + entries + ", " +
                "meta=" + meta +
                "}";
    }

    @Override
    @Nonnull
    public ContestsImpl newCopy() {
        return new ContestsImpl(this);
    }

    /**
     * Wraps each non-null element in a new ContestImpl inside a new ArrayList, and keeps null
     * elements as null; the result is modifiable even when the source list is not.
     */
    private List<Contest> deepCopyEntries(List<Contest> value) {
        if (value == null) {
            return null;
        }

        List<Contest> result = new ArrayList<>();
        for (Contest it : value) {
            result.add(it == null ? null : new ContestImpl(it));
        }
        return result;
    }

    @Override
    public void copyFrom(@Nonnull Contests contests) {
        entries = deepCopyEntries(contests.getEntries());
        // Leaves meta null when the source has none, and otherwise builds a new PaginationMetaImpl
        // from it.
        meta = contests.getMeta() == null ? null : new PaginationMetaImpl(contests.getMeta());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Contests value) {
        return new Builder(value);
    }

    public ContestsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
            "entries",
            "meta"
    })
    public static class Builder {

        // build returns this instance itself, so builder calls made after build keep changing the
        // returned object.
        private final ContestsImpl instance;

        public Builder() {
            instance = new ContestsImpl();
        }

        public Builder(@Nonnull Contests value) {
            instance = new ContestsImpl(value);
        }

        public Builder entries(@Nonnull List<Contest> value) {
            instance.setEntries(value);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta value) {
            instance.setMeta(value);
            return this;
        }

        @Nonnull
        public ContestsImpl build() {
            return instance.applyDefaults();
        }

    }

}
