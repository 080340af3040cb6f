/*
 * Mutable contact model with a nullable fax number and a phone number marked non-null. It is
 * filled by copyFrom or by the Builder, and equals and hashCode compare the same two fields. The
 * no-arg constructor is package-private, so outside this package new instances come from the
 * Builder or the copy constructor.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyContactImpl implements PharmacyContact, SCRATCHMutableCopyable<PharmacyContact> {

    @Nullable
    String faxNumber;
    /**
     * Stays null until a value is set, despite the annotation; equals and hashCode still guard
     * against null.
     */
    @Nonnull
    String phoneNumber;

    PharmacyContactImpl() {
    }
    /**
     * The source must be non-null, because copyFrom reads it straight away.
     */
    public PharmacyContactImpl(PharmacyContact source) {
        this();
        copyFrom(source);
    }

    @Nullable
    @Override
    public String getFaxNumber() {
        return faxNumber;
    }

    @Nonnull
    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setFaxNumber(@Nullable String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setPhoneNumber(@Nonnull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Uses exact class equality, then compares fax and phone null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PharmacyContact that = (PharmacyContact) o;

        if (getFaxNumber() != null ? !getFaxNumber().equals(that.getFaxNumber()) : that.getFaxNumber() != null)
            return false;
        return getPhoneNumber() != null ? getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() == null;
    }

    /**
     * With no fax number and a phone hash p, the result is 31·0 + p = p.
     */
    @Override
    public int hashCode() {
        int result = getFaxNumber() != null ? getFaxNumber().hashCode() : 0;
        result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PharmacyContact{" +
               "faxNumber=" + faxNumber +
               ", phoneNumber=" + phoneNumber +
               '}';
    }

    @Nonnull
    @Override
    public PharmacyContactImpl newCopy() {
        return new PharmacyContactImpl(this);
    }

    /**
     * Both strings are assigned directly; since Java strings are immutable, sharing them has no
     * effect on the source.
     */
    @Override
    public void copyFrom(@Nonnull PharmacyContact source) {
        faxNumber = source.getFaxNumber();
        phoneNumber = source.getPhoneNumber();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PharmacyContact copyFrom) {
        return new Builder(copyFrom);
    }

    public PharmacyContactImpl applyDefaults() {
        return this;
    }

    /**
     * The annotation names phoneNumber, the one field marked non-null.
     */
    @SCRATCHBuilderCheck({"phoneNumber"})
    public static class Builder {
        private final PharmacyContactImpl result;

        public Builder() {
            result = new PharmacyContactImpl();
        }

        public Builder(@Nonnull PharmacyContact copyFrom) {
            result = new PharmacyContactImpl(copyFrom);
        }

        public Builder faxNumber(@Nullable String faxNumber) {
            result.setFaxNumber(faxNumber);
            return this;
        }

        public Builder phoneNumber(@Nonnull String phoneNumber) {
            result.setPhoneNumber(phoneNumber);
            return this;
        }

        // Returns the wrapped instance itself, so changes made through the builder afterwards show
        // up in that object.
        @Nonnull
        public PharmacyContactImpl build() {
            return result.applyDefaults();
        }
    }
}
