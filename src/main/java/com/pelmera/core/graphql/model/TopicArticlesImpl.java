/*
 * Mutable implementation of TopicArticles holding an article list and its pagination metadata. The
 * copy constructor, newCopy and copyFrom rebuild each article as an ArticleImpl and the metadata
 * as a PaginationMetaImpl. A copy therefore shares no entry objects with its source. Builder wraps
 * one instance, applies setters to it, and returns that same instance from build after
 * applyDefaults.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class TopicArticlesImpl implements TopicArticles, SCRATCHMutableCopyable<TopicArticles> {
    @Nonnull
    List<Article> entries;

    @Nonnull
    PaginationMeta meta;

    /**
     * Runs the empty constructor and then copyFrom, so the new object holds fresh copies rather
     * than references into copyFrom.
     */
    public TopicArticlesImpl(TopicArticles copyFrom) {
        this();

        copyFrom(copyFrom);
    }

    /**
     * Package-private, so code outside this package gets instances through the builder or the copy
     * constructor; TopicArticlesMapper uses it directly.
     */
    TopicArticlesImpl() {
    }

    @Override
    @Nonnull
    public List<Article> getEntries() {
        return entries;
    }

    @Override
    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setEntries(@Nonnull List<Article> entries) {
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

        // Requiring the exact same class means a different TopicArticles implementation with equal
        // content never compares equal, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        TopicArticles that = (TopicArticles) other;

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
        // meta give 31*(31*0+0)+0 = 0, which matches equals treating the nulls alike.
        result = 31 * result + (entries != null ? entries.hashCode() : 0);
        result = 31 * result + (meta != null ? meta.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "TopicArticles{" +
                "entries=" + this.entries +
                ", meta=" + this.meta +
                '}';
    }

    @Override
    @Nonnull
    public TopicArticlesImpl newCopy() {
        return new TopicArticlesImpl(this);
    }

    /**
     * Keeps null elements in place, so a source [a, null] becomes [copy of a, null] with the same
     * length. A null list returns null.
     */
    private List<Article> deepCopyArticles(List<Article> original) {
        if (original == null) {
            return null;
        }

        List<Article> result = new ArrayList<Article>();

        for (Article entry : original) {
            result.add((entry == null ? null : new ArticleImpl(entry)));
        }

        return result;
    }

    @Override
    public void copyFrom(@Nonnull TopicArticles other) {
        entries = deepCopyArticles(other.getEntries());

        // A null source meta stays null rather than being wrapped in a PaginationMetaImpl.
        meta = (other.getMeta() == null ? null : new PaginationMetaImpl(other.getMeta()));
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull TopicArticles copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Returns this instance unchanged; build relies on the return value to hand back the finished
     * object.
     */
    public TopicArticlesImpl applyDefaults() {
        TopicArticlesImpl target = this;

        return target;
    }

    /**
     * Names entries and meta, the two properties this builder sets.
     */
    @SCRATCHBuilderCheck({"entries", "meta"})
    public static class Builder {
        private final TopicArticlesImpl instance;

        public Builder() {
            instance = new TopicArticlesImpl();
        }

        // Starts from a copy of copyFrom, so later setter calls leave the source untouched.
        public Builder(@Nonnull TopicArticles copyFrom) {
            instance = new TopicArticlesImpl(copyFrom);
        }

        public Builder entries(@Nonnull List<Article> entries) {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public TopicArticlesImpl build() {
            return instance.applyDefaults();
        }
    }
}
