/*
 * Mutable page block model that holds only a block type, compares by that type, copies itself and
 * offers a fluent builder. Instances come from the builder, from the copy constructor, or from the
 * package-private no-arg constructor that the mapper and Builder use. Both Builder.build and
 * PageBlockMapper.toObject finish through applyDefaults, which returns the same instance
 * unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PageBlockImpl implements PageBlock, SCRATCHMutableCopyable<PageBlock> {

    @Nonnull
            
    PageBlockType type;

    /**
     * Delegates to copyFrom, which calls getType on the source, so the source must be non-null.
     */
    public PageBlockImpl(PageBlock source) {
        this();
        copyFrom(source);
    }

    /**
     * Package-private, so outside the package instances come only from the builder or the copy
     * constructor; type stays null until it is set.
     */
    PageBlockImpl() {
    }

    @Nonnull
    @Override
            
    public PageBlockType getType() {
        return type;
    }

    public void setType(@Nonnull PageBlockType type) {
        this.type = type;
    }

    
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        PageBlockImpl other = (PageBlockImpl) object;

        // Null-safe check: two blocks whose types are both null are equal, and a null type never
        // equals a set one.
        if (getType() != null ? !getType().equals(other.getType()) : other.getType() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, the result is 31*0 plus the type's hash, which is just the type's hash,
        // or 0 when type is null; this matches equals.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("PageBlock");
        buf.append("{");
            buf.append("type=").append(type);
        buf.append("}");
        return buf.toString();
    }

    @Nonnull
    @Override
    public PageBlockImpl newCopy() {
        // The only field is an enum reference, so sharing it links no mutable state between the
        // copy and this instance.
        return new PageBlockImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PageBlock source) {
        this.type = source.getType();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PageBlock source) {
        return new Builder(source);
    }

    /**
     * build() and PageBlockMapper.toObject both call this; it fills in nothing, so a missing type
     * stays null.
     */
    public PageBlockImpl applyDefaults() {
        return this;
    }


    /**
     * The annotation names type as the property the builder should set, but build() itself never
     * checks it, so a block built without calling type() has a null type.
     */
    @SCRATCHBuilderCheck({"type"})
    public static class Builder {

        // Every setter call mutates this one instance, so each build() returns the same object,
        // and later setter calls change blocks already built.
        private final PageBlockImpl instance;

        public Builder() {
            this.instance = new PageBlockImpl();
        }

        public Builder(@Nonnull PageBlock source) {
            this.instance = new PageBlockImpl(source);
        }

        
                        public Builder type(@Nonnull PageBlockType type) {
            instance.setType(type);
            return this;
        }

        @Nonnull
        public PageBlockImpl build() {
            return instance.applyDefaults();
        }
    }

    
}
