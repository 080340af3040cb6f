/*
 * Mutable wrapper around one nullable Medication, implementing MedicationResponse and filled by
 * its Builder or by MedicationResponseMapper through setMedication. Copying, equality and hashing
 * all go through that single field.
 */
package com.pelmera.core.graphql.query;

import com.pelmera.core.graphql.model.Medication;
import com.pelmera.core.graphql.model.MedicationImpl;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MedicationResponseImpl implements MedicationResponse, SCRATCHMutableCopyable<MedicationResponse> {

    @Nullable
    Medication medication;

    public MedicationResponseImpl(MedicationResponse toClone) {
        this();
        // Delegates to copyFrom, so a null toClone throws NullPointerException.
        copyFrom(toClone);
    }

    /**
     * Public, so the mapper and any caller can start from an empty instance whose medication is
     * null.
     */
    public MedicationResponseImpl() {
    }

    @Nullable
    @Override
    public Medication getMedication() {
        return this.medication;
    }

    public void setMedication(@Nullable Medication medication) {
        this.medication = medication;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // Comparing getClass means only another MedicationResponseImpl can be equal, never a
        // different MedicationResponse implementation.
        if (o == null || getClass() != o.getClass()) return false;
        MedicationResponse that = (MedicationResponse) o;
        if (this.getMedication() != null ? !this.getMedication().equals(that.getMedication()) : that.getMedication() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With one field the result is that field's hash, or 0 when medication is null.
        result = 31 * result + (this.getMedication() != null ? this.getMedication().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MedicationResponse" + "{medication=" + medication + '}';
    }

    @Nonnull
    public MedicationResponse validateNonnull() {

        // The only field is nullable, so nothing is added here and the method returns this without
        // throwing.
        List<String> nullFieldList = new ArrayList<String>();
        if (!nullFieldList.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldList, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public MedicationResponseImpl newCopy() {
        return new MedicationResponseImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull MedicationResponse source) {
        // Wraps the source's Medication in a new MedicationImpl instead of sharing the reference;
        // a null medication stays null.
        medication = source.getMedication() == null ? null : new MedicationImpl(source.getMedication());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull MedicationResponse copy) {
        return new Builder(copy);
    }

    /**
     * Returns this unchanged, so build and the mapper get the very same object.
     */
    public MedicationResponseImpl applyDefaults() {
        return this;
    }

    public static class Builder {

        /**
         * build returns this object itself, so later builder calls still change the instance
         * already returned.
         */
        private final MedicationResponseImpl instance;

        public Builder() {
            this.instance = new MedicationResponseImpl();
        }

        public Builder(@Nonnull MedicationResponse copy) {
            this.instance = new MedicationResponseImpl(copy);
        }

        public Builder medication(@Nullable Medication medication) {

            this.instance.setMedication(medication);
            return this;
        }

        @Nonnull
        public MedicationResponseImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
