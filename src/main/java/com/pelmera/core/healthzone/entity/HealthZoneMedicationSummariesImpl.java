/*
 * Mutable holder for one page of medication summaries plus currentPage and totalPage, filled
 * through setters, the nested Builder or copyFrom. Copying goes deeper than in the
 * single-medication class: copyFrom rebuilds the list and turns each summary into a new
 * HealthZoneMedicationSummaryImpl, while setMedications and the Builder keep the caller's list.
 * equals and hashCode cover the list and both page numbers.
 */
package com.pelmera.core.healthzone.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HealthZoneMedicationSummariesImpl implements HealthZoneMedicationSummaries, SCRATCHMutableCopyable<HealthZoneMedicationSummaries> {
    List<HealthZoneMedicationSummary> medications;

    /**
     * Both page numbers default to 0 when never set, and no range or ordering between them is
     * enforced.
     */
    int currentPage;

    int totalPage;

    public HealthZoneMedicationSummariesImpl(HealthZoneMedicationSummaries instance) {
        this();
        copyFrom(instance);
    }

    public HealthZoneMedicationSummariesImpl() {
    }

    @Override
    public List<HealthZoneMedicationSummary> medications() {
        return medications;
    }

    @Override
    public int currentPage() {
        return currentPage;
    }

    @Override
    public int totalPage() {
        return totalPage;
    }

    public void setMedications(List<HealthZoneMedicationSummary> medications) {
        this.medications = medications;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this class can be equal; the list comparison then relies on
        // each element's equals, which for HealthZoneMedicationSummaryImpl also requires the same
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        HealthZoneMedicationSummaries that = (HealthZoneMedicationSummaries) o;

        if (medications() != null ? !medications().equals(that.medications()) : that.medications() != null)
            return false;
        if (currentPage() != that.currentPage()) return false;
        if (totalPage() != that.totalPage()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes as 0, then each page number is folded in with the multiplier 31.
        // Example: no list, currentPage 2 and totalPage 5 give 0, then 2, then 31 * 2 + 5 = 67.
        int result = 0;
        result = 31 * result + (medications() != null ? medications().hashCode() : 0);
        result = 31 * result + currentPage();
        result = 31 * result + totalPage();
        return result;
    }

    @Override
    public String toString() {
        return "HealthZoneMedicationSummaries{" +
                "medications=" + medications +
                ", currentPage=" + currentPage +
                ", totalPage=" + totalPage +
                '}';
    }

    /**
     * No property is checked, so nullFields stays empty and this is returned unchanged.
     */
    @Nonnull
    public HealthZoneMedicationSummaries validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (!nullFields.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public HealthZoneMedicationSummariesImpl newCopy() {
        return new HealthZoneMedicationSummariesImpl(this);
    }

    /**
     * Builds a new ArrayList in source order, wrapping each non-null element in a fresh
     * HealthZoneMedicationSummaryImpl through its copy constructor; null elements stay null, a
     * null list stays null and an empty list stays empty.
     */
    private List<HealthZoneMedicationSummary> deepCopyMedications(List<HealthZoneMedicationSummary> original) {
        if (original == null) {
            return null;
        }

        List<HealthZoneMedicationSummary> copy = new ArrayList<>();
        for (HealthZoneMedicationSummary element : original) {
            copy.add(element == null ? null : new HealthZoneMedicationSummaryImpl(element));
        }

        return copy;
    }

    @Override
    public void copyFrom(@Nonnull HealthZoneMedicationSummaries from) {
        // The list is rebuilt before the page numbers are read; every value from the source,
        // including a null list, replaces what this instance held.
        medications = deepCopyMedications(from.medications());
        currentPage = from.currentPage();
        totalPage = from.totalPage();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull HealthZoneMedicationSummaries instance) {
        return new Builder(instance);
    }

    public HealthZoneMedicationSummariesImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final HealthZoneMedicationSummariesImpl instance;

        public Builder() {
            this.instance = new HealthZoneMedicationSummariesImpl();
        }

        public Builder(@Nonnull HealthZoneMedicationSummaries healthZoneMedicationSummaries) {
            this.instance = new HealthZoneMedicationSummariesImpl(healthZoneMedicationSummaries);
        }

        /**
         * Keeps the caller's list itself; only the copy constructor and copyFrom detach it.
         */
        public Builder medications(List<HealthZoneMedicationSummary> medications) {
            instance.setMedications(medications);
            return this;
        }

        public Builder currentPage(int currentPage) {
            instance.setCurrentPage(currentPage);
            return this;
        }

        public Builder totalPage(int totalPage) {
            instance.setTotalPage(totalPage);
            return this;
        }

        @Nonnull
        public HealthZoneMedicationSummariesImpl build() {
            return instance.applyDefaults();
        }
    }
}
