/*
 * Holds the six Boolean flags of JobApplicationChannels as a mutable value object with setters,
 * value equality, copying and a fluent builder. Values enter through the setters, through
 * copyFrom, or through the Builder. The copy constructor and newCopy both rely on copyFrom. The
 * Builder wraps one instance and returns that instance from build. equals and hashCode both read
 * the six getters in the same order, so objects with equal flags hash alike as long as neither is
 * changed afterward.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

@SuppressWarnings({"unused", "raw", "WeakerAccess", "RedundantSuppression"})
public class JobApplicationChannelsImpl implements JobApplicationChannels, SCRATCHMutableCopyable<JobApplicationChannels> {

    @Nonnull
    Boolean email;

    @Nonnull
    Boolean fax;

    @Nonnull
    Boolean inPerson;

    @Nonnull
    Boolean online;

    @Nonnull
    Boolean phone;

    @Nonnull
    Boolean postalMail;

    // The constructor delegates to the package-private constructor and then copies all six
    // references. Boolean values are immutable, so the copy shares no mutable state with its
    // source.
    public JobApplicationChannelsImpl(JobApplicationChannels copyFrom) {
        this();
        copyFrom(copyFrom);
    }

    // Fields start null here until a setter, copyFrom or the builder fills them.
    JobApplicationChannelsImpl() {
    }

    @Override
    public @Nonnull Boolean getEmail() {
        return email;
    }

    @Override
    public @Nonnull Boolean getFax() {
        return fax;
    }

    @Override
    public @Nonnull Boolean getInPerson() {
        return inPerson;
    }

    @Override
    public @Nonnull Boolean getOnline() {
        return online;
    }

    @Override
    public @Nonnull Boolean getPhone() {
        return phone;
    }

    @Override
    public @Nonnull Boolean getPostalMail() {
        return postalMail;
    }

    public void setEmail(@Nonnull Boolean email) {
        this.email = email;
    }

    public void setFax(@Nonnull Boolean fax) {
        this.fax = fax;
    }

    public void setInPerson(@Nonnull Boolean inPerson) {
        this.inPerson = inPerson;
    }

    public void setOnline(@Nonnull Boolean online) {
        this.online = online;
    }

    public void setPhone(@Nonnull Boolean phone) {
        this.phone = phone;
    }

    public void setPostalMail(@Nonnull Boolean postalMail) {
        this.postalMail = postalMail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a
        // JobApplicationChannelsImpl, even when all the flags match.
        if (o == null || getClass() != o.getClass()) return false;

        final JobApplicationChannels that = (JobApplicationChannels) o;
        // Each check treats two nulls as equal and a null against a non-null as unequal, so partly
        // filled objects can still be compared.
        if (this.getEmail() != null ? !this.getEmail().equals(that.getEmail()) : that.getEmail() != null) return false;
        if (this.getFax() != null ? !this.getFax().equals(that.getFax()) : that.getFax() != null) return false;
        if (this.getInPerson() != null ? !this.getInPerson().equals(that.getInPerson()) : that.getInPerson() != null) return false;
        if (this.getOnline() != null ? !this.getOnline().equals(that.getOnline()) : that.getOnline() != null) return false;
        if (this.getPhone() != null ? !this.getPhone().equals(that.getPhone()) : that.getPhone() != null) return false;
        if (this.getPostalMail() != null ? !this.getPostalMail().equals(that.getPostalMail()) : that.getPostalMail() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same fields and order as equals, which keeps the hashes of equal objects
        // equal. Example: email TRUE with the other five null gives 1231 times 31 to the fifth
        // power, wrapped by int overflow. All six null gives 0.
        int result = 0;
        result = 31 * result + (this.getEmail() != null ? this.getEmail().hashCode() : 0);
        result = 31 * result + (this.getFax() != null ? this.getFax().hashCode() : 0);
        result = 31 * result + (this.getInPerson() != null ? this.getInPerson().hashCode() : 0);
        result = 31 * result + (this.getOnline() != null ? this.getOnline().hashCode() : 0);
        result = 31 * result + (this.getPhone() != null ? this.getPhone().hashCode() : 0);
        result = 31 * result + (this.getPostalMail() != null ? this.getPostalMail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The fields are read directly, so unset flags print as null.
        return "JobApplicationChannels" +
                "{" +
                "email=" + email +
                ", fax=" + fax +
                ", inPerson=" + inPerson +
                ", online=" + online +
                ", phone=" + phone +
                ", postalMail=" + postalMail +
                '}';    }

    @Override
    public @Nonnull JobApplicationChannelsImpl newCopy() {
        return new JobApplicationChannelsImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull JobApplicationChannels copyFrom) {
        // The copy goes field by field, and the source must be non-null because the first getter
        // call dereferences it.
        email = copyFrom.getEmail();
        fax = copyFrom.getFax();
        inPerson = copyFrom.getInPerson();
        online = copyFrom.getOnline();
        phone = copyFrom.getPhone();
        postalMail = copyFrom.getPostalMail();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final JobApplicationChannels copyFrom) {
        return new Builder(copyFrom);
    }

    // There are no defaults for these flags, so this returns the same instance unchanged; build
    // and the mapper still call it.
    public JobApplicationChannelsImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"email", "fax", "inPerson", "online", "phone", "postalMail"})
    public static class Builder  {

        // This is the single instance that every setter call changes and that build returns.
        // Calling build twice returns the same object, and setter calls made after build change an
        // object that was already built.
        private final JobApplicationChannelsImpl instance;

        public Builder() {
            instance = new JobApplicationChannelsImpl();
        }

        // The builder starts from a copy of copyFrom, so changes made through it leave the source
        // untouched.
        public Builder(@Nonnull final JobApplicationChannels copyFrom) {
            instance = new JobApplicationChannelsImpl(copyFrom);
        }

        public Builder email(@Nonnull final Boolean email) {
            this.instance.setEmail(email);
            return this;
        }
        public Builder fax(@Nonnull final Boolean fax) {
            this.instance.setFax(fax);
            return this;
        }
        public Builder inPerson(@Nonnull final Boolean inPerson) {
            this.instance.setInPerson(inPerson);
            return this;
        }
        public Builder online(@Nonnull final Boolean online) {
            this.instance.setOnline(online);
            return this;
        }
        public Builder phone(@Nonnull final Boolean phone) {
            this.instance.setPhone(phone);
            return this;
        }
        public Builder postalMail(@Nonnull final Boolean postalMail) {
            this.instance.setPostalMail(postalMail);
            return this;
        }

        @Nonnull
        public JobApplicationChannelsImpl build() {
            return this.instance.applyDefaults();
        }

    }

}
