package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PageColumnsBlockImpl implements PageColumnsBlock, SCRATCHMutableCopyable<PageColumnsBlock> {
    @Nonnull
    PageColumnsBlockConfiguration columnsConfiguration;

    @Nonnull
    PageBlockType type;

    /**
     * Default constructor
     */
    PageColumnsBlockImpl() {
    }

    /**
     * Copy constructor
     * @param source PageColumnsBlock that will be copied
     */
    public PageColumnsBlockImpl(PageColumnsBlock source) {
        // Calls the empty constructor before copying so that every field is set only by copyFrom.
        this();
        copyFrom(source);
    }

    @Nonnull
    @Override
    public PageColumnsBlockConfiguration getColumnsConfiguration() {
        return columnsConfiguration;
    }

    @Nonnull
    @Override
    public PageBlockType getType() {
        return type;
    }

    /**
     * Set `columnsConfiguration` field
     * @param columnsConfiguration value to set
     */
    public void setColumnsConfiguration(@Nonnull PageColumnsBlockConfiguration columnsConfiguration) {
        this.columnsConfiguration = columnsConfiguration;
    }

    /**
     * Set `type` field
     * @param type value to set
     */
    public void setType(@Nonnull PageBlockType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe because the class check above demands an identical runtime class.
        PageColumnsBlock that = (PageColumnsBlock) o;

        //noinspection SimplifiableIfStatement
        if (getColumnsConfiguration() != null ? !getColumnsConfiguration().equals(that.getColumnsConfiguration()) : that.getColumnsConfiguration() != null) return false;
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the same fields in the same order as equals, so equal instances hash equally; a
        // field added to one must be added to the other.
        result = 31 * result + (getColumnsConfiguration() != null ? getColumnsConfiguration().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PageColumnsBlock{" +
            "columnsConfiguration=" + columnsConfiguration +
            ", type=" + type +
            '}';
    }

    /**
     * Create a copy of PageColumnsBlock instance
     * @return Copy instance created
     */
    @Nonnull
    @Override
    public PageColumnsBlockImpl newCopy() {
        // Goes through the copy constructor, so the copy gets its own columnsConfiguration object.
        return new PageColumnsBlockImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PageColumnsBlock source) {
        // Deep-copies the configuration into a new PageColumnsBlockConfigurationImpl so the copy
        // can be changed on its own; a null configuration stays null. type is an enum and is
        // shared as-is.
        this.columnsConfiguration = source.getColumnsConfiguration() == null ? null : new PageColumnsBlockConfigurationImpl(source.getColumnsConfiguration());
        this.type = source.getType();
    }

    /**
     * Builder which allows to create PageColumnsBlock
     * @return Builder
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder which allows to modify PageColumnsBlock
     * @param input PageColumnsBlock instance to modify
     * @return Builder
     */
    @Nonnull
    public static Builder builder(@Nonnull PageColumnsBlock input) {
        return new Builder(input);
    }

    /**
     * Apply default values; no field of this class has one
     * @return itself
     */
    public PageColumnsBlockImpl applyDefaults() {
        // Kept as a hook for build() and the mappers even though it changes nothing.
        return this;
    }

    /**
     * Convenience builder class for PageColumnsBlock object
     */
    @SCRATCHBuilderCheck({
        "columnsConfiguration",
        "type"
    })
    public static class Builder {

        /**
         * Instance used by Builder
         */
        private final PageColumnsBlockImpl instance;

        /**
         * Constructor for a new build
         */
        public Builder() {
            instance = new PageColumnsBlockImpl();
        }

        /**
         * Builder which allows to modify PageColumnsBlock instance
         * @param source PageColumnsBlock instance to modify
         */
        public Builder(@Nonnull PageColumnsBlock source) {
            // Wraps a copy of source, so building never changes the passed instance.
            instance = new PageColumnsBlockImpl(source);
        }

        public Builder columnsConfiguration(@Nonnull PageColumnsBlockConfiguration columnsConfiguration) {
            instance.setColumnsConfiguration(columnsConfiguration);
            return this;
        }

        public Builder type(@Nonnull PageBlockType type) {
            instance.setType(type);
            return this;
        }

        /**
         * Create a PageColumnsBlock instance
         * @return built instance
         */
        @Nonnull
        public PageColumnsBlockImpl build() {
            // Returns the builder's own instance, so calling a setter after build() changes the
            // object already returned.
            return instance.applyDefaults();
        }
    }
}
