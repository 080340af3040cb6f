package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * Mutable model behind PageColumnsBlockLayout. Both fields are immutable values, so copies share
 * them without risk.
 */
public class PageColumnsBlockLayoutImpl implements PageColumnsBlockLayout, SCRATCHMutableCopyable<PageColumnsBlockLayout> {
    @Nonnull
    Integer columnCount;

    @Nonnull
    String key;

    /**
     * Default constructor
     */
    PageColumnsBlockLayoutImpl() {
    }

    /**
     * Copy constructor
     * @param source PageColumnsBlockLayout that will be copied
     */
    public PageColumnsBlockLayoutImpl(PageColumnsBlockLayout source) {
        // The empty constructor runs first so that copyFrom alone decides the field values.
        this();
        copyFrom(source);
    }

    @Nonnull
    @Override
    public Integer getColumnCount() {
        return columnCount;
    }

    @Nonnull
    @Override
    public String getKey() {
        return key;
    }

    /**
     * Set `columnCount` field
     * @param columnCount value to set
     */
    public void setColumnCount(@Nonnull Integer columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Set `key` field
     * @param key value to set
     */
    public void setKey(@Nonnull String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PageColumnsBlockLayout that = (PageColumnsBlockLayout) o;

        //noinspection SimplifiableIfStatement
        if (getColumnCount() != null ? !getColumnCount().equals(that.getColumnCount()) : that.getColumnCount() != null) return false;
        if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Hash over the same two fields as equals, columnCount first then key; keep both methods
        // in step.
        result = 31 * result + (getColumnCount() != null ? getColumnCount().hashCode() : 0);
        result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PageColumnsBlockLayout{" +
            "columnCount=" + columnCount +
            ", key=" + key +
            '}';
    }

    /**
     * Create a copy of PageColumnsBlockLayout instance
     * @return Copy instance created
     */
    @Nonnull
    @Override
    public PageColumnsBlockLayoutImpl newCopy() {
        return new PageColumnsBlockLayoutImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PageColumnsBlockLayout source) {
        // A shallow copy is enough because Integer and String cannot change.
        this.columnCount = source.getColumnCount();
        this.key = source.getKey();
    }

    /**
     * Builder which allows to create PageColumnsBlockLayout
     * @return Builder
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder which allows to modify PageColumnsBlockLayout
     * @param input PageColumnsBlockLayout instance to modify
     * @return Builder
     */
    @Nonnull
    public static Builder builder(@Nonnull PageColumnsBlockLayout input) {
        return new Builder(input);
    }

    /**
     * Apply default values; no field of this class has one
     * @return itself
     */
    public PageColumnsBlockLayoutImpl applyDefaults() {
        // No defaults exist, so this returns the instance unchanged.
        return this;
    }

    /**
     * Convenience builder class for PageColumnsBlockLayout object
     */
    @SCRATCHBuilderCheck({
        "columnCount",
        "key"
    })
    public static class Builder {

        /**
         * Instance used by Builder
         */
        private final PageColumnsBlockLayoutImpl instance;

        /**
         * Constructor for a new build
         */
        public Builder() {
            instance = new PageColumnsBlockLayoutImpl();
        }

        /**
         * Builder which allows to modify PageColumnsBlockLayout instance
         * @param source PageColumnsBlockLayout instance to modify
         */
        public Builder(@Nonnull PageColumnsBlockLayout source) {
            // Starts from a copy, so the source layout stays unchanged.
            instance = new PageColumnsBlockLayoutImpl(source);
        }

        public Builder columnCount(@Nonnull Integer columnCount) {
            instance.setColumnCount(columnCount);
            return this;
        }

        public Builder key(@Nonnull String key) {
            instance.setKey(key);
            return this;
        }

        /**
         * Create a PageColumnsBlockLayout instance
         * @return built instance
         */
        @Nonnull
        public PageColumnsBlockLayoutImpl build() {
            // Hands out the builder's live instance rather than a copy.
            return instance.applyDefaults();
        }
    }
}
