/*
 * Holds one page of featured topics: a list of Topic entries plus pagination metadata. Instances
 * start empty through the package-private constructor and are filled by setters, or by copyFrom,
 * which the copy constructor, newCopy and Builder(FeaturedTopics) all use. Copying rebuilds the
 * entry list and the meta object, while setters and the builder store the references they are
 * given as they are.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FeaturedTopicsImpl implements FeaturedTopics, SCRATCHMutableCopyable<FeaturedTopics> {
    @Nonnull
    List<Topic> entries;
    @Nonnull
    PaginationMeta meta;

    FeaturedTopicsImpl() {
    }

    @SuppressWarnings("WeakerAccess")
    public FeaturedTopicsImpl(FeaturedTopics featuredTopics) {
        this();
        copyFrom(featuredTopics);
    }

    @Override
    @Nonnull
    public List<Topic> getEntries() {
        return entries;
    }

    public void setEntries(@Nonnull List<Topic> entries) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getEntries.
        this.entries = entries;
    }

    @Override
    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof, so an instance of any other FeaturedTopics class is
        // never equal, even with matching values.
        if (o == null || getClass() != o.getClass())
            return false;
        FeaturedTopics that = (FeaturedTopics)o;
        if (getEntries() != null
                ? !getEntries().equals(that.getEntries())
                : that.getEntries() != null)
            return false;
        if (getMeta() != null
                ? !getMeta().equals(that.getMeta())
                : that.getMeta() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: an empty entries list (List.hashCode gives 1) and a null meta give 31 * 1 + 0 =
        // 31; both null give 0.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeaturedTopics{" +
                "entries=" + entries +
                ", meta=" + meta +
                '}';
    }

    @Override
    @Nonnull
    public FeaturedTopicsImpl newCopy() {
        return new FeaturedTopicsImpl(this);
    }

    /**
     * A null source stays null; otherwise a new list in the same order, with each non-null element
     * rebuilt as a new TopicImpl and null elements kept as null.
     */
    private List<Topic> copyTopics(List<Topic> sourceList) {
        if (sourceList == null) {
            return null;
        }

        List<Topic> targetList = new ArrayList<>();
        for (Topic item : sourceList) {
            targetList.add(item == null ? null : new TopicImpl(item));
        }

        return targetList;
    }

    @Override
    public void copyFrom(@Nonnull FeaturedTopics featuredTopics) {
        this.entries = copyTopics(featuredTopics.getEntries());
        // A null meta stays null; otherwise the copy gets its own PaginationMetaImpl instead of
        // the source's object.
        this.meta = featuredTopics.getMeta() == null ? null : new PaginationMetaImpl(featuredTopics.getMeta());
    }

    @SuppressWarnings("WeakerAccess")
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("WeakerAccess")
    @Nonnull
    public static Builder builder(@Nonnull FeaturedTopics featuredTopics) {
        return new Builder(featuredTopics);
    }

    public FeaturedTopicsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck(value = {
            "entries",
            "meta"
    })
    public static class Builder {
        private final FeaturedTopicsImpl instance;

        public Builder() {
            this.instance = new FeaturedTopicsImpl();
        }

        public Builder(@Nonnull FeaturedTopics featuredTopics) {
            this.instance = new FeaturedTopicsImpl(featuredTopics);
        }

        public Builder entries(@Nonnull List<Topic> entries) {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public FeaturedTopicsImpl build() {
            // Returns the builder's one instance, so repeated calls give the same object and
            // setter calls made afterwards change it.
            return instance.applyDefaults();
        }
    }
}
