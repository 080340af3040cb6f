/*
 * Mutable holder for a list of Topic entries and a PaginationMeta, with deep copying and a fluent
 * Builder. The setters and the Builder keep the given references. The copy constructor, newCopy
 * and Builder(source) run copyFrom, which rebuilds entries as TopicImpl copies and wraps meta in a
 * new PaginationMetaImpl. equals and hashCode depend on both fields, so changing either one after
 * insertion into a hashed collection breaks the lookup.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TopicsImpl implements Topics, SCRATCHMutableCopyable<Topics> {
    @Nonnull
    List<Topic> entries;
    @Nonnull
    PaginationMeta meta;

    public TopicsImpl(Topics source) {
        this();
        copyFrom(source);
    }

    TopicsImpl() {
    }

    @Nonnull
    @Override
    public List<Topic> getEntries() {
        return entries;
    }

    @Nonnull
    @Override
    public PaginationMeta getMeta() {
        return meta;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list show up here.
     */
    public void setEntries(@Nonnull List<Topic> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Topics that = (Topics) o;

        // The getClass check above means a TopicsImpl never equals another Topics implementation;
        // field comparisons are null-safe through the getters.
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
        return "Topics" +
            "{entries=" + entries +
            ", meta=" + meta +
            '}';
    }

    @Nonnull
    @Override
    public TopicsImpl newCopy() {
        return new TopicsImpl(this);
    }

    /**
     * Copies each Topic into a new TopicImpl inside a fresh ArrayList, keeping null elements as
     * null. A null list returns null, and the result is mutable even when the source list was
     * unmodifiable.
     */
    private List<Topic> deepCopyEntries(List<Topic> list) {
        if (list == null) {
            return null;
        }

        List<Topic> newList = new ArrayList<>();
        for (Topic object : list) {
            newList.add(object == null ? null : new TopicImpl(object));
        }
        return newList;
    }

    @Override
    public void copyFrom(@Nonnull Topics source) {
        this.entries = deepCopyEntries(source.getEntries());
        // A null meta stays null instead of being wrapped in PaginationMetaImpl.
        this.meta = source.getMeta() == null ? null : new PaginationMetaImpl(source.getMeta());
    }

    @Nonnull
    public static TopicsImpl.Builder builder() {
        return new TopicsImpl.Builder();
    }

    @Nonnull
    public static TopicsImpl.Builder builder(@Nonnull Topics source) {
        return new TopicsImpl.Builder(source);
    }

    public TopicsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"entries", "meta"})
    public static class Builder {
        private final TopicsImpl instance;

        public Builder() {
            this.instance = new TopicsImpl();
        }

        public Builder(@Nonnull Topics source) {
            this.instance = new TopicsImpl(source);
        }

        public TopicsImpl.Builder entries(@Nonnull List<Topic> entries) {
            this.instance.setEntries(entries);
            return this;
        }

        public TopicsImpl.Builder meta(@Nonnull PaginationMeta meta) {
            this.instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public TopicsImpl build() {
            // Returns the builder's one instance, so calling build() twice gives the same object,
            // and further setter calls on the builder alter it.
            return instance.applyDefaults();
        }
    }
}
