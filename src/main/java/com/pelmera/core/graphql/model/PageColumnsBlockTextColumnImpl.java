/*
 * Holds one text column of a columns block: an optional text configuration and a required column
 * type. Instances are filled in one of three ways: by the mapper through the package-private
 * constructor and setters, by the Builder, or as copies through copyFrom, which both the copy
 * constructor and newCopy use. Equality and hashing cover both fields, so two columns with equal
 * configuration and type are interchangeable as map keys.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PageColumnsBlockTextColumnImpl implements PageColumnsBlockTextColumn, SCRATCHMutableCopyable<PageColumnsBlockTextColumn> {
    @Nullable PageColumnsBlockTextColumnConfiguration textConfiguration;
    @Nonnull PageColumnsBlockColumnType type;

    public PageColumnsBlockTextColumnImpl(PageColumnsBlockTextColumn pageColumnsBlockTextColumn) {
        // The no-arg constructor runs first so that copyFrom fills an empty instance.
        this();
        copyFrom(pageColumnsBlockTextColumn);
    }

    /* package */
    PageColumnsBlockTextColumnImpl() {
    }

    @Nullable
    @Override
    public PageColumnsBlockTextColumnConfiguration getTextConfiguration() {
        return textConfiguration;
    }

    @Nonnull
    @Override
    public PageColumnsBlockColumnType getType() {
        return type;
    }

    public void setTextConfiguration(@Nullable PageColumnsBlockTextColumnConfiguration setTextConfiguration) {
        textConfiguration = setTextConfiguration;
    }

    public void setType(@Nonnull PageColumnsBlockColumnType setType) {
        type = setType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing exact classes means a different PageColumnsBlockTextColumn implementation
        // never equals this one, even with identical values.
        if (object == null || getClass() != object.getClass()) return false;

        PageColumnsBlockTextColumn that = (PageColumnsBlockTextColumn) object;

        if (getTextConfiguration() != null ? !getTextConfiguration().equals(that.getTextConfiguration()) : that.getTextConfiguration() != null) return false;
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two field hashes as 31 * h(textConfiguration) + h(type), counting null as 0.
        // For example, a column with no configuration hashes to just its type's hash.
        int result = 0;
        result = 31 * result + (getTextConfiguration() != null ? getTextConfiguration().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PageColumnsBlockTextColumn{" +
               "textConfiguration=" + textConfiguration +
               ", type=" + type +
               '}';
    }

    @Nonnull
    @Override
    public PageColumnsBlockTextColumnImpl newCopy() {
        return new PageColumnsBlockTextColumnImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PageColumnsBlockTextColumn pageColumnsBlockTextColumn) {
        // The configuration is copied into a new Impl object, so setters called on the copy's
        // configuration do not touch the source's configuration object. The type is an enum
        // constant and is shared.
        textConfiguration = pageColumnsBlockTextColumn.getTextConfiguration() != null ? new PageColumnsBlockTextColumnConfigurationImpl(pageColumnsBlockTextColumn.getTextConfiguration()) : null;
        type = pageColumnsBlockTextColumn.getType();
    }

    @Nonnull
    @SuppressWarnings("WeakerAccess")
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    @SuppressWarnings("unused")
    public static Builder builder(@Nonnull PageColumnsBlockTextColumn pageColumnsBlockTextColumn) {
        return new Builder(pageColumnsBlockTextColumn);
    }

    /**
     * Returns this unchanged; both build and the mapper call it after all fields are set.
     */
    public PageColumnsBlockTextColumnImpl applyDefaults() {
        return this;
    }

    /**
     * Each builder wraps one instance that its setters change in place. build returns that same
     * instance, so calling a setter after build alters the object already returned.
     */
    @SCRATCHBuilderCheck({"type"})
    public static class Builder {
        private final PageColumnsBlockTextColumnImpl instance;

        public Builder() {
            instance = new PageColumnsBlockTextColumnImpl();
        }

        public Builder(@Nonnull PageColumnsBlockTextColumn pageColumnsBlockTextColumn) {
            // Starts from a copy of the given column, so building changes only the copy.
            instance = new PageColumnsBlockTextColumnImpl(pageColumnsBlockTextColumn);
        }

        public Builder textConfiguration(@Nullable PageColumnsBlockTextColumnConfiguration textConfiguration) {
            instance.setTextConfiguration(textConfiguration);
            return this;
        }

        public Builder type(@Nonnull PageColumnsBlockColumnType type) {
            instance.setType(type);
            return this;
        }

        @Nonnull
        public PageColumnsBlockTextColumnImpl build() {
            return instance.applyDefaults();
        }
    }
}
