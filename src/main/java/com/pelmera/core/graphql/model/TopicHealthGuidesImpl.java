/*
 * Mutable implementation of TopicHealthGuides holding a health-guide list and its pagination
 * metadata. The copy constructor, newCopy and copyFrom rebuild each guide as a HealthGuideImpl and
 * the metadata as a PaginationMetaImpl. A copy therefore shares no entry objects with its source.
 * Builder wraps a single instance, applies setters to it, and hands that same instance back from
 * build once applyDefaults has run.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TopicHealthGuidesImpl implements TopicHealthGuides, SCRATCHMutableCopyable<TopicHealthGuides> {
    @Nonnull
    List<HealthGuide> entries;

    @Nonnull
    PaginationMeta meta;

    /**
     * Runs the empty constructor and then copyFrom, so the result holds fresh copies rather than
     * references into copyFrom.
     */
    public TopicHealthGuidesImpl(TopicHealthGuides copyFrom) {
        this();

        copyFrom(copyFrom);
    }

    /**
     * Package-private, so code outside this package gets instances through the builder or the copy
     * constructor; TopicHealthGuidesMapper uses it directly.
     */
    TopicHealthGuidesImpl() {
    }

    @Override
    @Nonnull
    public List<HealthGuide> getEntries() {
        return entries;
    }

    @Override
    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setEntries(@Nonnull List<HealthGuide> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Requiring the exact same class means another TopicHealthGuides implementation with equal
        // content never compares equal, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        TopicHealthGuides that = (TopicHealthGuides) other;

        // Two null entry lists count as equal; a null on only one side counts as different.
        if ((entries != null ? !entries.equals(that.getEntries()) : that.getEntries() != null)) {
            return false;
        }

        if ((meta != null ? !meta.equals(that.getMeta()) : that.getMeta() != null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        // Combines the two field hashes with multiplier 31. For example, null entries and null
        // meta give 31*(31*0+0)+0 = 0, which agrees with equals treating the nulls alike.
        result = 31 * result + (entries != null ? entries.hashCode() : 0);
        result = 31 * result + (meta != null ? meta.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "TopicHealthGuides{" +
                "entries=" + this.entries +
                ", meta=" + this.meta +
                '}';
    }

    @Override
    @Nonnull
    public TopicHealthGuidesImpl newCopy() {
        return new TopicHealthGuidesImpl(this);
    }

    /**
     * Keeps null elements in place, so a source [g, null] becomes [copy of g, null] with the same
     * length. A null list returns null.
     */
    private List<HealthGuide> deepCopyHealthGuides(List<HealthGuide> original) {
        if (original == null) {
            return null;
        }

        List<HealthGuide> result = new ArrayList<HealthGuide>();

        for (HealthGuide entry : original) {
            result.add((entry == null ? null : new HealthGuideImpl(entry)));
        }

        return result;
    }

    @Override
    public void copyFrom(@Nonnull TopicHealthGuides other) {
        entries = deepCopyHealthGuides(other.getEntries());

        // A null source meta stays null rather than being wrapped in a PaginationMetaImpl.
        meta = (other.getMeta() == null ? null : new PaginationMetaImpl(other.getMeta()));
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TopicHealthGuides copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Returns this instance unchanged; build depends on the return value to deliver the finished
     * object.
     */
    public TopicHealthGuidesImpl applyDefaults() {
        TopicHealthGuidesImpl target = this;

        return target;
    }

    /**
     * Names entries and meta, the two properties this builder sets.
     */
    @SCRATCHBuilderCheck({"entries", "meta"})
    public static class Builder {
        private final TopicHealthGuidesImpl instance;

        public Builder() {
            instance = new TopicHealthGuidesImpl();
        }

        // Begins from a copy of copyFrom, so later setter calls leave the source untouched.
        public Builder(@Nonnull TopicHealthGuides copyFrom) {
            instance = new TopicHealthGuidesImpl(copyFrom);
        }

        public Builder entries(@Nonnull List<HealthGuide> entries) {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public TopicHealthGuidesImpl build() {
            return instance.applyDefaults();
        }
    }
}
