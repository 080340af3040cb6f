/*
 * Mutable holder for a single nullable Medications value, implementing MedicationsResponse;
 * MedicationsResponseMapper and the nested Builder fill it through setMedications, and copying,
 * equality and hashing depend only on that field.
 */
package com.pelmera.core.graphql.query;

import com.pelmera.core.graphql.model.Medications;
import com.pelmera.core.graphql.model.MedicationsImpl;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MedicationsResponseImpl implements MedicationsResponse, SCRATCHMutableCopyable<MedicationsResponse> {

    @Nullable
    Medications medications;

    public MedicationsResponseImpl(MedicationsResponse toClone) {
        this();
        // Goes through copyFrom, which throws NullPointerException if toClone is null.
        copyFrom(toClone);
    }

    /**
     * Public, so callers can begin with an empty instance whose medications is null.
     */
    public MedicationsResponseImpl() {
    }

    @Nullable
    @Override
    public Medications getMedications() {
        return this.medications;
    }

    public void setMedications(@Nullable Medications medications) {
        this.medications = medications;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // The getClass comparison limits equality to other MedicationsResponseImpl objects,
        // excluding other MedicationsResponse implementations.
        if (o == null || getClass() != o.getClass()) return false;
        MedicationsResponse that = (MedicationsResponse) o;
        if (this.getMedications() != null ? !this.getMedications().equals(that.getMedications()) : that.getMedications() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // One field, so this equals medications.hashCode(), or 0 when it is null.
        result = 31 * result + (this.getMedications() != null ? this.getMedications().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MedicationsResponse" + "{medications=" + medications + '}';
    }

    @Nonnull
    public MedicationsResponse validateNonnull() {

        // No nonnull fields exist here, so the list stays empty and this is returned without an
        // exception.
        List<String> nullFieldList = new ArrayList<String>();
        if (!nullFieldList.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldList, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public MedicationsResponseImpl newCopy() {
        return new MedicationsResponseImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull MedicationsResponse source) {
        // Builds a new MedicationsImpl from the source's value rather than keeping the same
        // reference; null is kept as null.
        medications = source.getMedications() == null ? null : new MedicationsImpl(source.getMedications());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull MedicationsResponse copy) {
        return new Builder(copy);
    }

    /**
     * No defaults are applied; the same object comes back to build and the mapper.
     */
    public MedicationsResponseImpl applyDefaults() {
        return this;
    }

    public static class Builder {

        /**
         * build hands out this object itself, so further builder calls keep changing the returned
         * instance.
         */
        private final MedicationsResponseImpl instance;

        public Builder() {
            this.instance = new MedicationsResponseImpl();
        }

        public Builder(@Nonnull MedicationsResponse copy) {
            this.instance = new MedicationsResponseImpl(copy);
        }

        public Builder medications(@Nullable Medications medications) {

            this.instance.setMedications(medications);
            return this;
        }

        @Nonnull
        public MedicationsResponseImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
