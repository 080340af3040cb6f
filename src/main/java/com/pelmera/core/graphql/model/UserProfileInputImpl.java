/*
 * Holds one user-profile input as fourteen mutable fields. The fields are read through the
 * UserProfileInput getters and written through plain setters, the copy constructor, copyFrom or
 * the nested Builder. Builder wraps a single instance and hands that same object back from build.
 * newCopy and the copy constructor instead create a separate object, and copyFrom copies its
 * fields one by one. equals and hashCode read the same fourteen getters in the same order, so
 * instances with equal fields compare equal and hash alike, and applyDefaults changes nothing and
 * returns the instance.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserProfileInputImpl implements UserProfileInput, SCRATCHMutableCopyable<UserProfileInput> {
    @Nonnull
    String address;
    @Nullable
    String apartment;
    @Nonnull
    String birthDate;
    @Nonnull
    String city;
    @Nonnull
    String email;
    @Nonnull
    UserProfileEmailConsent emailConsent;
    @Nonnull
    String firstName;
    @Nonnull
    UserProfileGender gender;
    @Nonnull
    UserProfileLanguage language;
    @Nonnull
    String lastName;
    @Nullable
    String mobilePhone;
    @Nullable
    String phoneNumber;
    @Nonnull
    String postalCode;
    @Nonnull
    UserProfileProvinceCode provinceCode;

    /**
     * Runs the no-arg constructor first and then copyFrom, so the result holds the same fourteen
     * references as other. Later setter calls on either object don't affect the other, because
     * each has its own fields. A null other fails with NullPointerException at the first getter in
     * copyFrom.
     */
    public UserProfileInputImpl(UserProfileInput other) {
        this();
        copyFrom(other);
    }

    /**
     * Package-private, so code outside this package starts from builder() or the copy constructor;
     * every field starts null.
     */
    UserProfileInputImpl() { }

    @Nonnull
    @Override
    public String getAddress() {
        return address;
    }

    @Nullable
    @Override
    public String getApartment() {
        return apartment;
    }

    @Nonnull
    @Override
    public String getBirthDate() {
        return birthDate;
    }

    @Nonnull
    @Override
    public String getCity() {
        return city;
    }

    @Nonnull
    @Override
    public String getEmail() {
        return email;
    }

    @Nonnull
    @Override
    public UserProfileEmailConsent getEmailConsent() {
        return emailConsent;
    }

    @Nonnull
    @Override
    public String getFirstName() {
        return firstName;
    }

    @Nonnull
    @Override
    public UserProfileGender getGender() {
        return gender;
    }

    @Nonnull
    @Override
    public UserProfileLanguage getLanguage() {
        return language;
    }

    @Nonnull
    @Override
    public String getLastName() {
        return lastName;
    }

    @Nullable
    @Override
    public String getMobilePhone() {
        return mobilePhone;
    }

    @Nullable
    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Nonnull
    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Nonnull
    @Override
    public UserProfileProvinceCode getProvinceCode() {
        return provinceCode;
    }

    /**
     * Setters do no checks and return nothing; the Builder methods forward to them one to one.
     */
    public void setAddress(@Nonnull String address) {
        this.address = address;
    }

    public void setApartment(@Nullable String apartment) {
        this.apartment = apartment;
    }

    public void setBirthDate(@Nonnull String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCity(@Nonnull String city) {
        this.city = city;
    }

    public void setEmail(@Nonnull String email) {
        this.email = email;
    }

    public void setEmailConsent(@Nonnull UserProfileEmailConsent emailConsent) {
        this.emailConsent = emailConsent;
    }

    public void setFirstName(@Nonnull String firstName) {
        this.firstName = firstName;
    }

    public void setGender(@Nonnull UserProfileGender gender) {
        this.gender = gender;
    }

    public void setLanguage(@Nonnull UserProfileLanguage language) {
        this.language = language;
    }

    public void setLastName(@Nonnull String lastName) {
        this.lastName = lastName;
    }

    public void setMobilePhone(@Nullable String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(@Nonnull String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvinceCode(@Nonnull UserProfileProvinceCode provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Requires the exact same runtime class, so a subclass, or another UserProfileInput
     * implementation with identical values, never equals this one. Each field is compared
     * null-aware: two nulls match, a null and a non-null don't, and otherwise equals decides. The
     * first mismatch returns false.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserProfileInput that = (UserProfileInput) o;

        if (getAddress() != null ? !getAddress().equals(that.getAddress()) :
                that.getAddress() != null) return false;
        if (getApartment() != null ? !getApartment().equals(that.getApartment()) :
                that.getApartment() != null) return false;
        if (getBirthDate() != null ? !getBirthDate().equals(that.getBirthDate()) :
                that.getBirthDate() != null) return false;
        if (getCity() != null ? !getCity().equals(that.getCity()) :
                that.getCity() != null) return false;
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) :
                that.getEmail() != null) return false;
        if (getEmailConsent() != null ? !getEmailConsent().equals(that.getEmailConsent()) :
                that.getEmailConsent() != null) return false;
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) :
                that.getFirstName() != null) return false;
        if (getGender() != null ? !getGender().equals(that.getGender()) :
                that.getGender() != null) return false;
        if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) :
                that.getLanguage() != null) return false;
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) :
                that.getLastName() != null) return false;
        if (getMobilePhone() != null ? !getMobilePhone().equals(that.getMobilePhone()) :
                that.getMobilePhone() != null) return false;
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) :
                that.getPhoneNumber() != null) return false;
        if (getPostalCode() != null ? !getPostalCode().equals(that.getPostalCode()) :
                that.getPostalCode() != null) return false;
        // The last field's result is returned directly, so true is reached only when all fourteen
        // fields match.
        return getProvinceCode() != null ? getProvinceCode().equals(that.getProvinceCode()) :
                that.getProvinceCode() == null;
    }

    /**
     * Folds the same fourteen getters as equals with the 31 * result + h pattern, starting from 0
     * and using 0 for a null field, so equal objects get equal hashes. Example: an instance with
     * only provinceCode set, hash h, gets h. One with only address set, hash a, gets a * 31^13,
     * wrapping on int overflow. An object with every field null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + (getApartment() != null ? getApartment().hashCode() : 0);
        result = 31 * result + (getBirthDate() != null ? getBirthDate().hashCode() : 0);
        result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getEmailConsent() != null ? getEmailConsent().hashCode() : 0);
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        result = 31 * result + (getMobilePhone() != null ? getMobilePhone().hashCode() : 0);
        result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        result = 31 * result + (getPostalCode() != null ? getPostalCode().hashCode() : 0);
        result = 31 * result + (getProvinceCode() != null ? getProvinceCode().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly rather than through the getters and prints null for unset ones;
     * the label is the interface name, not the class name.
     */
    @Override
    public String toString() {
        return "UserProfileInput{" +
                "address=" + address +
                ", apartment=" + apartment +
                ", birthDate=" + birthDate +
                ", city=" + city +
                ", email=" + email +
                ", emailConsent=" + emailConsent +
                ", firstName=" + firstName +
                ", gender=" + gender +
                ", language=" + language +
                ", lastName=" + lastName +
                ", mobilePhone=" + mobilePhone +
                ", phoneNumber=" + phoneNumber +
                ", postalCode=" + postalCode +
                ", provinceCode=" + provinceCode +
                "}";
    }

    /**
     * Returns a separate instance through the copy constructor, so editing the copy leaves this
     * object as it was.
     */
    @Override
    @Nonnull
    public UserProfileInputImpl newCopy() {
        return new UserProfileInputImpl(this);
    }

    /**
     * Overwrites all fourteen fields, including the optional ones, so a null in other clears the
     * matching value here rather than keeping it. References are shared, not cloned; for String
     * values that is enough, since a String can't change.
     */
    @Override
    public void copyFrom(@Nonnull UserProfileInput other) {
        this.address = other.getAddress();
        this.apartment = other.getApartment();
        this.birthDate = other.getBirthDate();
        this.city = other.getCity();
        this.email = other.getEmail();
        this.emailConsent = other.getEmailConsent();
        this.firstName = other.getFirstName();
        this.gender = other.getGender();
        this.language = other.getLanguage();
        this.lastName = other.getLastName();
        this.mobilePhone = other.getMobilePhone();
        this.phoneNumber = other.getPhoneNumber();
        this.postalCode = other.getPostalCode();
        this.provinceCode = other.getProvinceCode();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder starts from a copy of other, so its setters never touch other itself.
     */
    @Nonnull
    public static Builder builder(@Nonnull UserProfileInput other) {
        return new Builder(other);
    }

    /**
     * Applies no defaults: it returns this untouched, so any field never set stays null. Both
     * build and UserProfileInputMapper.toObject call it.
     */
    @SuppressWarnings("WeakerAccess")
    public UserProfileInputImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"address", "birthDate", "city", "email", "emailConsent", "firstName",
            "gender", "language", "lastName", "postalCode", "provinceCode"})
    public static class Builder {
        // The one object every Builder setter edits; it is created in the constructor and never
        // replaced.
        private final UserProfileInputImpl instance;

        public Builder() {
            instance = new UserProfileInputImpl();
        }

        public Builder(@Nonnull final UserProfileInput other) {
            instance = new UserProfileInputImpl(other);
        }

        public Builder address(@Nonnull final String value) {
            instance.setAddress(value);
            return this;
        }

        public Builder apartment(@Nullable final String value) {
            instance.setApartment(value);
            return this;
        }

        public Builder birthDate(@Nonnull final String value) {
            instance.setBirthDate(value);
            return this;
        }

        public Builder city(@Nonnull final String value) {
            instance.setCity(value);
            return this;
        }

        public Builder email(@Nonnull final String value) {
            instance.setEmail(value);
            return this;
        }

        public Builder emailConsent(@Nonnull final UserProfileEmailConsent value) {
            instance.setEmailConsent(value);
            return this;
        }

        public Builder firstName(@Nonnull final String value) {
            instance.setFirstName(value);
            return this;
        }

        public Builder gender(@Nonnull final UserProfileGender value) {
            instance.setGender(value);
            return this;
        }

        public Builder language(@Nonnull final UserProfileLanguage value) {
            instance.setLanguage(value);
            return this;
        }

        public Builder lastName(@Nonnull final String value) {
            instance.setLastName(value);
            return this;
        }

        public Builder mobilePhone(@Nullable final String value) {
            instance.setMobilePhone(value);
            return this;
        }

        public Builder phoneNumber(@Nullable final String value) {
            instance.setPhoneNumber(value);
            return this;
        }

        public Builder postalCode(@Nonnull final String value) {
            instance.setPostalCode(value);
            return this;
        }

        public Builder provinceCode(@Nonnull final UserProfileProvinceCode value) {
            instance.setProvinceCode(value);
            return this;
        }

        // Returns the builder's own instance rather than a copy. Calling build twice therefore
        // gives the same object, and any Builder setter called after build changes the object
        // already handed out. Call newCopy on the result when an independent object is needed.
        @Nonnull
        public UserProfileInputImpl build() {
            return instance.applyDefaults();
        }
    }
}
