/*
 * Mutable implementation of the order file transfer input, holding seven fields annotated
 * @Nonnull. Because the no-argument constructor is package-private, code outside this package gets
 * instances through the copy constructor or the nested Builder. The Builder wraps one instance,
 * fills it through the setters and returns it from build. The copy constructor and newCopy both go
 * through copyFrom, so each field must appear in copyFrom, equals, hashCode, toString and the
 * builder annotation for all of them to stay consistent.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class OrderFileTransferInputImpl implements OrderFileTransferInput, SCRATCHMutableCopyable<OrderFileTransferInput>
{
    /** birthday */
    @Nonnull String birthday;
    /** firstName */
    @Nonnull String firstName;
    /** gender */
    @Nonnull Integer gender;
    /** lastName */
    @Nonnull String lastName;
    /** phoneExtension */
    @Nonnull String phoneExtension;
    /** phoneNumber */
    @Nonnull String phoneNumber;
    /** toPharmacyId */
    @Nonnull String toPharmacyId;

    /**
     * Default constructor, used by the builder
     */
    OrderFileTransferInputImpl()
    {
    }

    /**
     * Copy constructor
     *
     * @param orderFileTransferInput Immutable copyable object to copy attributes from
     */
    public OrderFileTransferInputImpl(final OrderFileTransferInput orderFileTransferInput)
    {
        this();
        // copyFrom reads only through the interface getters, so any OrderFileTransferInput
        // implementation can be the source.
        copyFrom(orderFileTransferInput);
    }

    /** Getter for birthday */
    @Nonnull
    @Override
    public String getBirthday() { return birthday; }

    /** Getter for firstName */
    @Nonnull
    @Override
    public String getFirstName() { return firstName; }

    /** Getter for gender */
    @Nonnull
    @Override
    public Integer getGender() { return gender; }

    /** Getter for lastName */
    @Nonnull
    @Override
    public String getLastName() { return lastName; }

    /** Getter for phoneExtension */
    @Nonnull
    @Override
    public String getPhoneExtension() { return phoneExtension; }

    /** Getter for phoneNumber */
    @Nonnull
    @Override
    public String getPhoneNumber() { return phoneNumber; }

    /** Getter for toPharmacyId */
    @Nonnull
    @Override
    public String getToPharmacyId() { return toPharmacyId; }

    /** Setter for birthday */
    public void setBirthday(@Nonnull final String birthday)
    {
        // Stores the value as given; like the other setters, it performs no runtime null check of
        // its own.
        this.birthday = birthday;
    }

    /** Setter for firstName */
    public void setFirstName(@Nonnull final String firstName)
    {
        this.firstName = firstName;
    }

    /** Setter for gender */
    public void setGender(@Nonnull final Integer gender)
    {
        // gender is a boxed Integer, so equals below compares it by value with equals rather than
        // by reference.
        this.gender = gender;
    }

    /** Setter for lastName */
    public void setLastName(@Nonnull final String lastName)
    {
        this.lastName = lastName;
    }

    /** Setter for phoneExtension */
    public void setPhoneExtension(@Nonnull final String phoneExtension)
    {
        this.phoneExtension = phoneExtension;
    }

    /** Setter for phoneNumber */
    public void setPhoneNumber(@Nonnull final String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    /** Setter for toPharmacyId */
    public void setToPharmacyId(@Nonnull final String toPharmacyId)
    {
        this.toPharmacyId = toPharmacyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class, so an instance of a subclass is never equal to
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        final OrderFileTransferInput that = (OrderFileTransferInput) o;

        // Each field is compared null-safely, so instances whose fields were never set (still
        // null) compare without an exception, and two such instances are equal.
        if (getBirthday() != null ? !getBirthday().equals(that.getBirthday()) : that.getBirthday() != null) return false;
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) return false;
        if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) return false;
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) return false;
        if (getPhoneExtension() != null ? !getPhoneExtension().equals(that.getPhoneExtension()) : that.getPhoneExtension() != null) return false;
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) return false;
        // All seven fields must match; any single difference makes the objects unequal.
        if (getToPharmacyId() != null ? !getToPharmacyId().equals(that.getToPharmacyId()) : that.getToPharmacyId() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0; with
        // only gender set to 2, the result stays 0 through firstName, becomes 2 at gender, and the
        // four later fields each multiply it by 31, giving 2*31^4=1847042. Int arithmetic wraps
        // silently on overflow.
        result = 31 * result + (getBirthday() != null ? this.getBirthday().hashCode() : 0);
        result = 31 * result + (getFirstName() != null ? this.getFirstName().hashCode() : 0);
        result = 31 * result + (getGender() != null ? this.getGender().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? this.getLastName().hashCode() : 0);
        result = 31 * result + (getPhoneExtension() != null ? this.getPhoneExtension().hashCode() : 0);
        result = 31 * result + (getPhoneNumber() != null ? this.getPhoneNumber().hashCode() : 0);
        result = 31 * result + (getToPharmacyId() != null ? this.getToPharmacyId().hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("OrderFileTransferInput{");
        // Fields are read directly, and unset fields print as null.
        result.append("birthday=").append(this.birthday);
        result.append(", firstName=").append(this.firstName);
        result.append(", gender=").append(this.gender);
        result.append(", lastName=").append(this.lastName);
        result.append(", phoneExtension=").append(this.phoneExtension);
        result.append(", phoneNumber=").append(this.phoneNumber);
        result.append(", toPharmacyId=").append(this.toPharmacyId);
        result.append("}");
        return result.toString();
    }

    @Override
    @Nonnull
    public OrderFileTransferInputImpl newCopy() {
        // The copy is a new object sharing the same String and Integer references; these types are
        // immutable, so the copy is still independent.
        return new OrderFileTransferInputImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final OrderFileTransferInput orderFileTransferInput) {
        // Copies all seven fields unconditionally, so nulls in the source overwrite values already
        // held here.
        birthday = orderFileTransferInput.getBirthday();
        firstName = orderFileTransferInput.getFirstName();
        gender = orderFileTransferInput.getGender();
        lastName = orderFileTransferInput.getLastName();
        phoneExtension = orderFileTransferInput.getPhoneExtension();
        phoneNumber = orderFileTransferInput.getPhoneNumber();
        toPharmacyId = orderFileTransferInput.getToPharmacyId();
    }

    /**
     * Retrieves a new Builder.
     * @return Builder instance.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Retrieves a new Builder based on the mutableModel given in parameter.
     * @param orderFileTransferInput mutableModel to populate values from.
     * @return Builder instance.
     */
    @Nonnull
    public static Builder builder(@Nonnull final OrderFileTransferInput orderFileTransferInput) {
        return new Builder(orderFileTransferInput);
    }

    /**
     * Make sure the default values are set for fields not filled by the builder.
     * @return Current instance.
     */
    public OrderFileTransferInputImpl applyDefaults() { return this; }

    /**
     * A builder to build instances of OrderFileTransferInputImpl
     */
    @SCRATCHBuilderCheck({"birthday", "firstName", "gender", "lastName", "phoneExtension", "phoneNumber", "toPharmacyId"})
    public static class Builder
    {
        // The one instance that every builder method mutates; the builder never creates another.
        private final OrderFileTransferInputImpl instance;

        public Builder()
        {
            // Starts with every field null, and build itself performs no check that they were set.
            this.instance = new OrderFileTransferInputImpl();
        }

        public Builder(@Nonnull final OrderFileTransferInput orderFileTransferInput)
        {
            // Pre-fills from an existing input, so only the fields to change need to be set.
            this.instance = new OrderFileTransferInputImpl(orderFileTransferInput);
        }

        // Each builder method forwards to the matching setter and returns this for chaining.
        public Builder birthday(@Nonnull final String birthday)
        {
            this.instance.setBirthday(birthday);
            return this;
        }

        public Builder firstName(@Nonnull final String firstName)
        {
            this.instance.setFirstName(firstName);
            return this;
        }

        public Builder gender(@Nonnull final Integer gender)
        {
            this.instance.setGender(gender);
            return this;
        }

        public Builder lastName(@Nonnull final String lastName)
        {
            this.instance.setLastName(lastName);
            return this;
        }

        public Builder phoneExtension(@Nonnull final String phoneExtension)
        {
            this.instance.setPhoneExtension(phoneExtension);
            return this;
        }

        public Builder phoneNumber(@Nonnull final String phoneNumber)
        {
            this.instance.setPhoneNumber(phoneNumber);
            return this;
        }

        public Builder toPharmacyId(@Nonnull final String toPharmacyId)
        {
            this.instance.setToPharmacyId(toPharmacyId);
            return this;
        }

        @Nonnull
        public OrderFileTransferInputImpl build()
        {
            // Returns the wrapped instance itself, so building twice gives the same object, and
            // later builder calls still mutate it.
            return this.instance.applyDefaults();
        }
    }
}
