/*
 * Mutable implementation of NewsArticles. The mapper and Builder fill it through setters, and the
 * copy constructor fills it through copyFrom. copyFrom wraps each article in a new NewsArticleImpl
 * and meta in a new PaginationMetaImpl, inside a fresh list. equals and hashCode are computed from
 * entries and meta. Builder owns one instance and returns it through applyDefaults.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("ALL")
public class NewsArticlesImpl implements NewsArticles, SCRATCHMutableCopyable<NewsArticles> {
    /**
     * Null until assigned by a setter, copyFrom or the builder, whatever the annotation says.
     */
    @Nonnull
    List<NewsArticle> entries;
    @Nonnull
    PaginationMeta meta;

    /**
     * Delegates all field setup to copyFrom, after the no-arg constructor has run.
     */
    public NewsArticlesImpl(@Nonnull NewsArticles source) {
        this();
        copyFrom(source);
    }

    /*package*/ NewsArticlesImpl() {
    }

    @Nonnull
    public List<NewsArticle> getEntries() {
        return entries;
    }

    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setEntries(@Nonnull List<NewsArticle> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class, so another NewsArticles implementation with equal fields
        // is still not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NewsArticles that = (NewsArticles) o;
        // A null entries value on both sides counts as a match.
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; an instance with null entries and a meta hashing to 5 gives 31 *
        // 0 + 5 = 5.
        int result = getEntries() != null ? getEntries().hashCode() : 0;
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewsArticles{" +
                "entries=" + entries +
                ", meta=" + meta +
                '}';
    }

    @Nonnull
    public NewsArticlesImpl newCopy() {
        return new NewsArticlesImpl(this);
    }

    /**
     * Produces a new ArrayList in the same order. A null element stays null, and each other
     * element becomes a new NewsArticleImpl built from it.
     */
    private List<NewsArticle> deepCopyEntries(List<NewsArticle> source) {
        if (source == null) {
            return null;
        }

        List<NewsArticle> copy = new ArrayList<>();
        for (NewsArticle element : source) {
            copy.add(element == null ? null : new NewsArticleImpl(element));
        }
        return copy;
    }

    /**
     * Replaces both fields from source; a null meta in source stays null instead of being wrapped.
     */
    public void copyFrom(@Nonnull NewsArticles source) {
        this.entries = deepCopyEntries(source.getEntries());
        this.meta = source.getMeta() == null ? null : new PaginationMetaImpl(source.getMeta());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull NewsArticles source) {
        return new Builder(source);
    }

    /**
     * No defaults exist for this type, so this returns the instance unchanged.
     */
    public NewsArticlesImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
        "entries",
        "meta"
    })
    public static class Builder {
        // build hands out this very instance, so later builder calls still change it.
        private final NewsArticlesImpl instance;

        public Builder() {
            this.instance = new NewsArticlesImpl();
        }

        public Builder(@Nonnull NewsArticles source) {
            this.instance = new NewsArticlesImpl(source);
        }

        // Keeps the list passed in by reference.
        public Builder entries(@Nonnull List<NewsArticle> entries) {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public NewsArticlesImpl build() {
            return instance.applyDefaults();
        }
    }
}
