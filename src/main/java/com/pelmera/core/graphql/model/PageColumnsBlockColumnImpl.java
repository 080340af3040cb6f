/*
 * Mutable column model holding only a column type, with value equality on that type, copy support
 * and a fluent builder. Instances come from the builder, from the copy constructor, or from the
 * package-private no-arg constructor that the mapper and Builder use.
 * PageColumnsBlockConfigurationImpl copies each column through the copy constructor. Both build()
 * and the mapper finish through applyDefaults, which returns the instance unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PageColumnsBlockColumnImpl implements PageColumnsBlockColumn,
        SCRATCHMutableCopyable<PageColumnsBlockColumn> {

    @Nonnull
    PageColumnsBlockColumnType type;

    /**
     * Delegates to copyFrom, which reads getType from the source, so the source must be non-null.
     */
    public PageColumnsBlockColumnImpl(PageColumnsBlockColumn source) {
        this();
        copyFrom(source);
    }

    /**
     * Package-private, so outside the package columns come only from the builder or the copy
     * constructor; type stays null until it is set.
     */
    PageColumnsBlockColumnImpl() {
    }

    @Nonnull
    @Override
    public PageColumnsBlockColumnType getType() {
        return type;
    }

    public void setType(@Nonnull PageColumnsBlockColumnType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        PageColumnsBlockColumnImpl other = (PageColumnsBlockColumnImpl) object;

        // Null-safe comparison: two columns with null types are equal, and a null type never
        // equals a set one.
        if (getType() != null ? !getType().equals(other.getType()) : other.getType() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The result is 31*0 plus the type's hash, which is simply the type's hash, or 0 for a
        // null type; this stays consistent with equals.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output uses the interface name, for example PageColumnsBlockColumn{type=TEXT}, and
        // prints type=null when the type is unset.
        StringBuilder buf = new StringBuilder("PageColumnsBlockColumn");
        buf.append("{");
            buf.append("type=").append(type);
        buf.append("}");
        return buf.toString();
    }

    @Nonnull
    @Override
    public PageColumnsBlockColumnImpl newCopy() {
        // The only field is an enum reference, so the copy shares no mutable state with this
        // column.
        return new PageColumnsBlockColumnImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PageColumnsBlockColumn source) {
        this.type = source.getType();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PageColumnsBlockColumn source) {
        return new Builder(source);
    }

    /**
     * Called by build() and PageColumnsBlockColumnMapper.toObject; it sets no defaults, so an
     * unset type stays null.
     */
    public PageColumnsBlockColumnImpl applyDefaults() {
        return this;
    }


    /**
     * The annotation lists type as the property the builder should set, but build() does not check
     * it, so skipping type() yields a column with a null type.
     */
    @SCRATCHBuilderCheck({"type"})
    public static class Builder {

        // Setters mutate this single instance, so repeated build() calls return the same object,
        // and later setter calls change columns already built.
        private final PageColumnsBlockColumnImpl instance;

        public Builder() {
            this.instance = new PageColumnsBlockColumnImpl();
        }

        public Builder(@Nonnull PageColumnsBlockColumn source) {
            this.instance = new PageColumnsBlockColumnImpl(source);
        }

        
                        public Builder type(@Nonnull PageColumnsBlockColumnType type) {
            instance.setType(type);
            return this;
        }

        @Nonnull
        public PageColumnsBlockColumnImpl build() {
            return instance.applyDefaults();
        }
    }

    
}
