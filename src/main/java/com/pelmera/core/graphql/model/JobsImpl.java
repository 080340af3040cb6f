/*
 * Mutable Jobs holding a list of Job entries and a PaginationMeta. Instances come from the
 * builder, the copy constructor or, within the package, the default constructor that the mappers
 * use. copyFrom gives the copy new JobImpl entries and a new PaginationMetaImpl instead of sharing
 * them with the source. equals and hashCode compare both properties with nulls handled, and
 * applyDefaults sets nothing here.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({"NullableProblems", "UnusedDeclaration"})
public class JobsImpl implements Jobs, SCRATCHMutableCopyable<Jobs> {
    // Both fields start null after the default constructor and are set only through the setters,
    // copyFrom or the builder.
    @Nonnull List<Job> entries;
    @Nonnull PaginationMeta meta;

    public JobsImpl(@Nonnull Jobs object) {
        // Copies through copyFrom, so the entries and meta are new objects rather than the
        // source's.
        this();
        copyFrom(object);
    }

    /** Default constructor. */
    /* package */ JobsImpl() {}

    /**
     * Getter for the <code>entries</code> property.
     * @return the value of the property.
     */
    @Nonnull
    public List<Job> getEntries() {
        return entries;
    }

    /**
     * Getter for the <code>meta</code> property.
     * @return the value of the property.
     */
    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    /**
     * Setter for the <code>entries</code> property.
     * @param entries the new value of the property.
     */
    public void setEntries(@Nonnull List<Job> entries) {
        // Stores the caller's list reference, so later changes to that list show through
        // getEntries.
        this.entries = entries;
    }

    /**
     * Setter for the <code>meta</code> property.
     * @param meta the new value of the property.
     */
    public void setMeta(@Nonnull PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a JobsImpl never equals another Jobs implementation, even
        // one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;
        Jobs target = (Jobs) o;
        if (getEntries() != null ? !getEntries().equals(target.getEntries()) : target.getEntries() != null) return false;
        if (getMeta() != null ? !getMeta().equals(target.getMeta()) : target.getMeta() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: entries hashing to 7 with a null meta gives 31 * (31 * 0 + 7) + 0 = 217; both
        // null gives 0.
        int result = 0;
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Jobs{" +
            "entries=" + entries +
            ", meta=" + meta +
            '}';
    }

    @Nonnull
    public JobsImpl newCopy() {
        // The copy shares no entry or meta objects with this one, because copyFrom builds new
        // ones.
        return new JobsImpl(this);
    }

    @Nonnull
    private List<Job> deepCopyEntries(@Nullable List<Job> list) {
        // Keeps order and length: null items stay null and each other item is wrapped in a new
        // JobImpl. A null list gives null.
        if (list == null) return null;
        List<Job> copy = new ArrayList<Job>();
        for (Job item : list) {
            copy.add(item == null ? null : new JobImpl(item));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull Jobs object) {
        this.entries = deepCopyEntries(object.getEntries());
        // A null meta stays null instead of being copied.
        this.meta = object.getMeta() == null ? null : new PaginationMetaImpl(object.getMeta());
    }

    @Nonnull
    public static JobsImpl.Builder builder() {
        return new JobsImpl.Builder();
    }

    @Nonnull
    public static JobsImpl.Builder builder(@Nonnull Jobs object) {
        return new Builder(object);
    }

    /**
     * Applies the default values to the unset properties.
     * @return this instance for method-call chain.
     */
    public JobsImpl applyDefaults() {
        return this;
    }

    // Fills one JobsImpl in place, and build returns that same instance. Setter calls made after
    // build therefore change the object already returned.
    @SuppressWarnings("ConstantConditions")
    @SCRATCHBuilderCheck({"entries", "meta"})
    public static class Builder {
        private final JobsImpl instance;

        public Builder() {
            instance = new JobsImpl();
        }

        public Builder(@Nonnull Jobs object) {
            // Starts from a copy of the given object, so changes made through the builder don't
            // reach the source.
            instance = new JobsImpl(object);
        }

        @Nonnull
        public Builder entries(@Nonnull List<Job> entries) {
            instance.setEntries(entries);
            return this;
        }

        @Nonnull
        public Builder meta(@Nonnull PaginationMeta meta) {
            instance.setMeta(meta);
            return this;
        }

        @Nonnull
        public JobsImpl build() {
            return instance.applyDefaults();
        }
    }
}
