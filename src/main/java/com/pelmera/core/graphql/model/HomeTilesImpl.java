/*
 * Mutable page of home tiles with its pagination meta, filled by setters, by the builder or by a
 * deep copy of any HomeTiles. Copying goes through copyFrom, which gives the new object its own
 * list and its own tile and meta objects. The setters and builder methods keep whatever references
 * they receive.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HomeTilesImpl implements HomeTiles, SCRATCHMutableCopyable<HomeTiles> {
    @Nonnull
    List<HomeTile> entries;
    @Nonnull
    PaginationMeta meta;

    /**
     * Package-private, so only same-package code such as HomeTilesMapper and the Builder can
     * create one this way. Both fields stay null until they are set, which is why equals, hashCode
     * and copyFrom all check for null.
     */
    HomeTilesImpl() {
    }

    public HomeTilesImpl(final HomeTiles initialValues) {
        this();
        copyFrom(initialValues);
    }

    @Nonnull
    @Override
    public List<HomeTile> getEntries() {
        return entries;
    }

    @Nonnull
    @Override
    public PaginationMeta getMeta() {
        return meta;
    }

    public void setEntries(@Nonnull final List<HomeTile> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull final PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final HomeTiles that = (HomeTiles) o;

        // Because of the getClass() check above, a different HomeTiles implementation holding
        // equal values is never equal to this one.
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) return false;
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0, so an entries hash of 5 and a meta hash of 2 give 31 * 5 + 2 = 157.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeTiles{" +
                "entries=" + entries +
                ", meta=" + meta +
                "}";
    }

    @Nonnull
    @Override
    public HomeTilesImpl newCopy() {
        return new HomeTilesImpl(this);
    }

    /**
     * Returns a new mutable ArrayList even when the source list is unmodifiable. A null input
     * stays null, null items stay null, and every other tile is copied through HomeTileImpl's copy
     * constructor.
     */
    private List<HomeTile> deepCopyHomeTileList(final List<HomeTile> input) {
        if (input == null) {
            return null;
        }
        final List<HomeTile> clone = new ArrayList<>();
        for (final HomeTile item : input) {
            clone.add(item == null ? null : new HomeTileImpl(item));
        }
        return clone;
    }

    @Override
    public void copyFrom(@Nonnull final HomeTiles initialValues) {
        // Overwrites both fields. The source must not be null, because its getters are called
        // directly.
        entries = deepCopyHomeTileList(initialValues.getEntries());
        meta = initialValues.getMeta() == null ? null : new PaginationMetaImpl(initialValues.getMeta());
    }

    @Nonnull
    static public Builder builder() {
        return new Builder();
    }

    @Nonnull
    static public Builder builder(@Nonnull final HomeTiles initialValues) {
        return new Builder(initialValues);
    }

    public HomeTilesImpl applyDefaults() {
        return this;
    }

    /**
     * Builder for HomeTilesImpl
     */
    @SCRATCHBuilderCheck(value = {"entries", "meta"})
    static public class Builder {
        // build() returns this same instance rather than a copy, so builder calls made after build
        // still change the returned object.
        final private HomeTilesImpl instance;

        public Builder() {
            instance = new HomeTilesImpl();
        }

        public Builder(@Nonnull final HomeTiles initialValues) {
            instance = new HomeTilesImpl(initialValues);
        }

        public Builder entries(@Nonnull final List<HomeTile> value) {
            instance.setEntries(value);
            return this;
        }

        public Builder meta(@Nonnull final PaginationMeta value) {
            instance.setMeta(value);
            return this;
        }

        @Nonnull
        public HomeTilesImpl build() {
            return instance.applyDefaults();
        }
    }
}
