/*
 * Mutable holder for a list of Pharmacy entries and the PaginationMeta that describes that page.
 * copyFrom copies deeply: it builds a new list, a new PharmacyImpl for each entry and a new
 * PaginationMetaImpl, so a copy shares none of these objects with its source. The copy constructor
 * and newCopy both rely on copyFrom.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class PharmaciesImpl implements Pharmacies, SCRATCHMutableCopyable<Pharmacies> {
    @Nonnull
    List<Pharmacy> entries;

    @Nonnull
    PaginationMeta meta;

    public PharmaciesImpl(final Pharmacies input) {
        this();
        copyFrom(input);
    }

    PharmaciesImpl() {
    }

    @Override
    @Nonnull
    public List<Pharmacy> getEntries() {
        return entries;
    }

    @Override
    @Nonnull
    public PaginationMeta getMeta() {
        return meta;
    }

    /**
     * Stores the given list itself without copying it, so later changes to the caller's list show
     * up here.
     */
    public void setEntries(@Nonnull final List<Pharmacy> entries) {
        this.entries = entries;
    }

    public void setMeta(@Nonnull final PaginationMeta meta) {
        this.meta = meta;
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "PMD.IfStatementCouldBeReplaced"})
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        final Pharmacies that = (Pharmacies) o;
        // List equality compares entries in order using each element's equals.
        if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null) { return false; }
        if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds entries first and then meta; a null value adds 0.
        result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Pharmacies{" +
                "entries=" + entries +
                ", meta=" + meta +
                '}';
    }

    @Override
    @Nonnull
    public PharmaciesImpl newCopy() {
        return new PharmaciesImpl(this);
    }

    /**
     * Returns null for null input. A null element stays null at the same position, and every other
     * element becomes a new PharmacyImpl made from it. The result is a plain, modifiable
     * ArrayList.
     */
    private List<Pharmacy> copyEntries(final List<Pharmacy> input) {
        if (input == null) { return null; }
        final List<Pharmacy> output = new ArrayList<>();
        for (final Pharmacy item : input) {
            output.add(item == null ? null : new PharmacyImpl(item));
        }
        return output;
    }

    @Override
    public void copyFrom(@Nonnull final Pharmacies input) {
        entries = copyEntries(input.getEntries());
        // A null meta stays null; otherwise the copy gets its own PaginationMetaImpl.
        meta = input.getMeta() == null ? null : new PaginationMetaImpl(input.getMeta());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final Pharmacies input) {
        return new Builder(input);
    }

    public PharmaciesImpl applyDefaults() {
        return this;
    }

    /**
     * The Builder changes a single PharmaciesImpl and build() returns it. The list given to
     * entries is stored as that same reference.
     */
    @SCRATCHBuilderCheck({"entries", "meta"})
    public static class Builder {
        private final PharmaciesImpl instance;

        public Builder() {
            instance = new PharmaciesImpl();
        }

        public Builder(@Nonnull final Pharmacies input) {
            instance = new PharmaciesImpl(input);
        }

        public Builder entries(@Nonnull final List<Pharmacy> value) {
            instance.setEntries(value);
            return this;
        }

        public Builder meta(@Nonnull final PaginationMeta value) {
            instance.setMeta(value);
            return this;
        }

        @Nonnull
        public PharmaciesImpl build() {
            return instance.applyDefaults();
        }
    }
}
