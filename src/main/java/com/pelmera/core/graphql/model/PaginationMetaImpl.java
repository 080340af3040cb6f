/*
 * Mutable value holder for three pagination numbers: current page, total entries and total pages.
 * Instances are filled through setters, through the nested Builder, or by copying another
 * PaginationMeta with copyFrom. newCopy and the copy constructor both go through copyFrom. equals,
 * hashCode and toString all cover the same three fields, so a new field must also be added to each
 * of them, to copyFrom and to the Builder.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PaginationMetaImpl implements PaginationMeta, SCRATCHMutableCopyable<PaginationMeta> {
    @Nonnull
    Integer currentPage;

    @Nonnull
    Integer totalEntries;

    @Nonnull
    Integer totalPages;

    /**
     * Starts empty, then pulls all three values from input through its getters, so input may be
     * any PaginationMeta implementation.
     */
    public PaginationMetaImpl(final PaginationMeta input) {
        this();
        copyFrom(input);
    }

    /**
     * Package-private, so outside code creates instances through builder() or the copy
     * constructor.
     */
    PaginationMetaImpl() {
    }

    @Override
    @Nonnull
    public Integer getCurrentPage() {
        return currentPage;
    }

    @Override
    @Nonnull
    public Integer getTotalEntries() {
        return totalEntries;
    }

    @Override
    @Nonnull
    public Integer getTotalPages() {
        return totalPages;
    }

    public void setCurrentPage(@Nonnull final Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalEntries(@Nonnull final Integer totalEntries) {
        this.totalEntries = totalEntries;
    }

    public void setTotalPages(@Nonnull final Integer totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    @SuppressWarnings({"SimplifiableIfStatement", "PMD.IfStatementCouldBeReplaced"})
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        // Requires the exact same runtime class, so another PaginationMeta implementation with the
        // same numbers never equals this one.
        if (o == null || getClass() != o.getClass()) { return false; }
        final PaginationMeta that = (PaginationMeta) o;
        if (getCurrentPage() != null ? !getCurrentPage().equals(that.getCurrentPage()) : that.getCurrentPage() != null) { return false; }
        if (getTotalEntries() != null ? !getTotalEntries().equals(that.getTotalEntries()) : that.getTotalEntries() != null) { return false; }
        if (getTotalPages() != null ? !getTotalPages().equals(that.getTotalPages()) : that.getTotalPages() != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with a multiplier of 31, and a null field adds 0. Example:
        // currentPage 1, totalEntries 25 and totalPages 3 give 1, then 31*1+25=56, then
        // 31*56+3=1739.
        int result = 0;
        result = 31 * result + (getCurrentPage() != null ? getCurrentPage().hashCode() : 0);
        result = 31 * result + (getTotalEntries() != null ? getTotalEntries().hashCode() : 0);
        result = 31 * result + (getTotalPages() != null ? getTotalPages().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaginationMeta{" +
                "currentPage=" + currentPage +
                ", totalEntries=" + totalEntries +
                ", totalPages=" + totalPages +
                '}';
    }

    @Override
    @Nonnull
    public PaginationMetaImpl newCopy() {
        return new PaginationMetaImpl(this);
    }

    /**
     * Copies the three Integer references as they are. Integer values cannot be changed, so the
     * copy shares no mutable state with input.
     */
    @Override
    public void copyFrom(@Nonnull final PaginationMeta input) {
        currentPage = input.getCurrentPage();
        totalEntries = input.getTotalEntries();
        totalPages = input.getTotalPages();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final PaginationMeta input) {
        return new Builder(input);
    }

    /**
     * Returns this unchanged. build() passes through it, so any defaulting added here runs on
     * every build.
     */
    public PaginationMetaImpl applyDefaults() {
        return this;
    }

    /**
     * The Builder writes straight into one PaginationMetaImpl, and build() hands out that same
     * instance, so builder calls made after build still change the returned object.
     */
    @SCRATCHBuilderCheck({"currentPage", "totalEntries", "totalPages"})
    public static class Builder {
        private final PaginationMetaImpl instance;

        public Builder() {
            instance = new PaginationMetaImpl();
        }

        public Builder(@Nonnull final PaginationMeta input) {
            instance = new PaginationMetaImpl(input);
        }

        public Builder currentPage(@Nonnull final Integer value) {
            instance.setCurrentPage(value);
            return this;
        }

        public Builder totalEntries(@Nonnull final Integer value) {
            instance.setTotalEntries(value);
            return this;
        }

        public Builder totalPages(@Nonnull final Integer value) {
            instance.setTotalPages(value);
            return this;
        }

        @Nonnull
        public PaginationMetaImpl build() {
            return instance.applyDefaults();
        }
    }
}
