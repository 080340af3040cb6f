/*
 * Mutable implementation of HealthGuides that holds an entries list and a pagination meta, with
 * null-tolerant equals and hashCode and a Builder that fills one instance through the setters. The
 * copy constructor, newCopy and builder(object) all copy through copyFrom, which rebuilds each
 * entry as a HealthGuideImpl and the meta as a PaginationMetaImpl. The setters, in contrast, store
 * the given references as they are.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HealthGuidesImpl implements HealthGuides, SCRATCHMutableCopyable<HealthGuides> {
    /**
     * Both fields start null under the package-private constructor and stay null until set, which
     * is why equals and hashCode guard against null.
     */
    @Nonnull
    List<HealthGuide> entries;
    @Nonnull
    PaginationMeta meta;

    public HealthGuidesImpl(HealthGuides object) {
        this();
        copyFrom(object);
    }

    HealthGuidesImpl() {
    }

    @Nonnull
    public List<HealthGuide> getEntries() {
        return this.entries;
    }

    @Nonnull
    public PaginationMeta getMeta() {
        return this.meta;
    }

    public void setEntries(@Nonnull List<HealthGuide> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass must match exactly, only another HealthGuidesImpl can be equal, never a
        // subclass or another HealthGuides implementation.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HealthGuides that = (HealthGuides) o;

        if (this.getEntries() != null ? !this.getEntries().equals(that.getEntries()) : that.getEntries() != null) {
            return false;
        }

        if (this.getMeta() != null ? !this.getMeta().equals(that.getMeta()) : that.getMeta() != null) {
            return false;
        }

        return true;
    }


    public int hashCode() {
        int result = 0;
        result = (31 * result) + (this.getEntries() != null ? this.getEntries().hashCode() : 0);
        // Example: entries hashing to 5 and meta to 7 give 31*(31*0+5)+7 = 162; with both fields
        // null the result is 0.
        result = (31 * result) + (this.getMeta() != null ? this.getMeta().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "HealthGuides{entries=" + this.entries + ", meta=" + this.meta + "}";
    }

    @Nonnull
    public HealthGuidesImpl newCopy() {
        return new HealthGuidesImpl(this);
    }

    private List<HealthGuide> deepCopyEntries(List<HealthGuide> list) {
        if (list == null) {
            return null;
        }

        List<HealthGuide> newList = new ArrayList<HealthGuide>();
        for (HealthGuide object : list) {
            // Null elements are kept as null, and every other element is replaced by a new
            // HealthGuideImpl, so the copy shares no entry objects with the source.
            newList.add(object == null ? null : new HealthGuideImpl(object));
        }
        return newList;
    }

    public void copyFrom(@Nonnull HealthGuides object) {
        // object must be non-null because its getters are called directly; a null entries list or
        // meta is copied as null.
        this.entries = this.deepCopyEntries(object.getEntries());
        this.meta = object.getMeta() == null ? null : new PaginationMetaImpl(object.getMeta());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull HealthGuides object) {
        return new Builder(object);
    }

    public HealthGuidesImpl applyDefaults() {
        return this;
    }


    @SCRATCHBuilderCheck({"entries", "meta"})
    public static class Builder {
        private final HealthGuidesImpl instance;

        public Builder() {
            this.instance = new HealthGuidesImpl();
        }

        public Builder(@Nonnull HealthGuides object) {
            this.instance = new HealthGuidesImpl(object);
        }

        public Builder entries(@Nonnull List<HealthGuide> entries) {
            this.instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            this.instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public HealthGuidesImpl build() {
            // Returns the builder's single instance, so calling build twice yields the same
            // object, and later builder calls also change an object already built.
            return this.instance.applyDefaults();
        }
    }
}
