/*
 * Mutable value object for one page of questions, holding an entries list and pagination metadata.
 * It is populated by the nested Builder, by the copy constructor, by newCopy or by copyFrom.
 * Copying builds a fresh list of new QuestionImpl wrappers and a new PaginationMetaImpl. Setters
 * store the given references without copying them. equals and hashCode are based on the same two
 * fields.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class QuestionsImpl implements Questions, SCRATCHMutableCopyable<Questions> {

    @Nonnull
    List<Question> entries;

    @Nonnull
    PaginationMeta meta;

    /**
     * Creates an empty instance and fills it from source. A null source fails inside copyFrom when
     * its getters are called.
     */
    public QuestionsImpl(Questions source) {
        this();

        copyFrom(source);
    }

    QuestionsImpl() {
    }

    @Nonnull
    @Override
    public List<Question> getEntries() {
        return entries;
    }

    @Nonnull
    @Override
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setEntries(@Nonnull List<Question> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    /**
     * Only the same concrete class can be equal. entries and meta are then compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Questions that = (Questions) o;

        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null)
            return false;
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The result equals 31 * hash(entries) + hash(meta), with null counting as 0. For example,
        // hashes 1 and 3 give 34.
        int result = 0;
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Questions")
                .append("{entries=")
                .append(entries)
                .append(", meta=")
                .append(meta)
                .append("}");
        return stringBuilder.toString();
    }

    @Nonnull
    @Override
    public QuestionsImpl newCopy() {
        return new QuestionsImpl(this);
    }

    /**
     * A null list maps to null. Otherwise every element is copied in order into a new ArrayList,
     * with null elements kept and others wrapped in a new QuestionImpl.
     */
    private List<Question> deepCopyEntries(List<Question> source) {
        if (source == null) {
            return null;
        }

        List<Question> result = new ArrayList<Question>();
        for (Question object : source) {
            result.add(object == null ? null : new QuestionImpl(object));
        }

        return result;
    }

    /**
     * Replaces both fields with copies taken from source. Null values in source are left as null.
     */
    @Override
    public void copyFrom(@Nonnull Questions source) {
        entries = deepCopyEntries(source.getEntries());

        meta = source.getMeta() == null ? null : new PaginationMetaImpl(source.getMeta());
    }

    @Nonnull
    public static QuestionsImpl.Builder builder() {
        return new QuestionsImpl.Builder();
    }

    @Nonnull
    public static QuestionsImpl.Builder builder(@Nonnull Questions instance) {
        return new QuestionsImpl.Builder(instance);
    }

    public QuestionsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck(value = {
            "entries",
            "meta"
    })
    public static class Builder {
        private final QuestionsImpl instance;

        public Builder() {
            instance = new QuestionsImpl();
        }

        public Builder(@Nonnull Questions instance) {
            this.instance = new QuestionsImpl(instance);
        }

        public Builder entries(@Nonnull List<Question> entries) {
            instance.setEntries(entries);
            return this;
        }

        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        // Hands back the builder's own instance, not a copy, so later builder calls still change
        // the built object.
        @Nonnull
        public QuestionsImpl build() {
            return instance.applyDefaults();
        }
    }
}
