/*
 * Mutable job address that is filled by setters, by the builder or by copying another JobAddress.
 * Every field is a String or a Double, and both types are immutable, so copyFrom can share the
 * source's values directly and still give an independent copy. equals and hashCode compare all
 * five fields in the same order, which keeps the two consistent.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class JobAddressImpl implements JobAddress, SCRATCHMutableCopyable<JobAddress> {
    /**
     * All five fields stay null after the no-argument constructor until a setter, copyFrom or the
     * builder fills them, so equals and hashCode guard against null.
     */
    @Nonnull
    String civicNumber;
    @Nonnull
    Double latitude;
    @Nonnull
    Double longitude;
    @Nonnull
    String postalCode;
    @Nonnull
    String street;

    /**
     * Package-private; code outside the package gets instances from the copy constructor or the
     * builder.
     */
    JobAddressImpl() {
    }

    public JobAddressImpl(final JobAddress initialValues) {
        this();
        copyFrom(initialValues);
    }

    @Nonnull
    @Override
    public String getCivicNumber() {
        return civicNumber;
    }

    @Nonnull
    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Nonnull
    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Nonnull
    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Nonnull
    @Override
    public String getStreet() {
        return street;
    }

    public void setCivicNumber(@Nonnull final String civicNumber) {
        this.civicNumber = civicNumber;
    }

    public void setLatitude(@Nonnull final Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(@Nonnull final Double longitude) {
        this.longitude = longitude;
    }

    public void setPostalCode(@Nonnull final String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStreet(@Nonnull final String street) {
        this.street = street;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final JobAddress that = (JobAddress) o;

        if (getCivicNumber() != null ? !getCivicNumber().equals(that.getCivicNumber()) : that.getCivicNumber() != null)
            return false;
        // Double.equals compares bit patterns, so two NaN latitudes count as equal while 0.0 and
        // -0.0 do not.
        if (getLatitude() != null ? !getLatitude().equals(that.getLatitude()) : that.getLatitude() != null)
            return false;
        if (getLongitude() != null ? !getLongitude().equals(that.getLongitude()) : that.getLongitude() != null)
            return false;
        if (getPostalCode() != null ? !getPostalCode().equals(that.getPostalCode()) : that.getPostalCode() != null)
            return false;
        if (getStreet() != null ? !getStreet().equals(that.getStreet()) : that.getStreet() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0 and folds in each field as 31 * result + hash, with a null field adding 0.
        // If only street were set, with hash h, every earlier step stays 0 and the result is h.
        result = 31 * result + (getCivicNumber() != null ? getCivicNumber().hashCode() : 0);
        result = 31 * result + (getLatitude() != null ? getLatitude().hashCode() : 0);
        result = 31 * result + (getLongitude() != null ? getLongitude().hashCode() : 0);
        result = 31 * result + (getPostalCode() != null ? getPostalCode().hashCode() : 0);
        result = 31 * result + (getStreet() != null ? getStreet().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset value appears as the text null.
        return "JobAddress{" +
                "civicNumber=" + civicNumber +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", postalCode=" + postalCode +
                ", street=" + street +
                "}";
    }

    @Nonnull
    @Override
    public JobAddressImpl newCopy() {
        return new JobAddressImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final JobAddress initialValues) {
        // Copies references only. A null source throws NullPointerException on the first getter
        // call.
        civicNumber = initialValues.getCivicNumber();
        latitude = initialValues.getLatitude();
        longitude = initialValues.getLongitude();
        postalCode = initialValues.getPostalCode();
        street = initialValues.getStreet();
    }

    @Nonnull
    static public Builder builder() {
        return new Builder();
    }

    @Nonnull
    static public Builder builder(@Nonnull final JobAddress initialValues) {
        return new Builder(initialValues);
    }

    /**
     * There is nothing to default here; it returns this so that build() can hand back the
     * instance.
     */
    public JobAddressImpl applyDefaults() {
        return this;
    }

    /**
     * Builder for JobAddressImpl
     */
    @SCRATCHBuilderCheck(value = {"civicNumber", "latitude", "longitude", "postalCode", "street"})
    static public class Builder {
        // build() returns this same instance rather than a copy, so calling setters on the builder
        // afterwards changes the built address.
        final private JobAddressImpl instance;

        public Builder() {
            instance = new JobAddressImpl();
        }

        // Starts from a copy of the given address, so later builder calls leave that source
        // unchanged.
        public Builder(@Nonnull final JobAddress initialValues) {
            instance = new JobAddressImpl(initialValues);
        }

        public Builder civicNumber(@Nonnull final String value) {
            instance.setCivicNumber(value);
            return this;
        }

        public Builder latitude(@Nonnull final Double value) {
            instance.setLatitude(value);
            return this;
        }

        public Builder longitude(@Nonnull final Double value) {
            instance.setLongitude(value);
            return this;
        }

        public Builder postalCode(@Nonnull final String value) {
            instance.setPostalCode(value);
            return this;
        }

        public Builder street(@Nonnull final String value) {
            instance.setStreet(value);
            return this;
        }

        @Nonnull
        public JobAddressImpl build() {
            return instance.applyDefaults();
        }
    }
}
