/*
 * Holds a mutable OAuth user profile of nine nullable fields, read through the OAuthUserInfo
 * accessors and written through setters or a fluent Builder. Copying goes through copyFrom, which
 * both the copy constructor and newCopy use; the address is passed through the OAuthAddressImpl
 * constructor and the birthday through its newCopy, while strings and Integers are assigned
 * directly. equals and hashCode walk the same nine fields in the same order, so instances that
 * compare equal produce the same hash. The Builder creates one instance up front and hands that
 * same instance out from build after applyDefaults, which changes nothing.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.Date.LocalDate;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class OAuthUserInfoImpl implements OAuthUserInfo, SCRATCHMutableCopyable<OAuthUserInfo> {

    /**
     * Every field may be null, and the accessors, setters, equals, hashCode, toString and copyFrom
     * all accept null as an ordinary value.
     */
    String firstName;
    String lastName;
    OAuthAddress address;
    String homePhone;
    String mobilePhone;
    LocalDate birthday;
    Integer language;
    Integer gender;
    String email;

    /**
     * Runs the empty constructor and then copyFrom, so a null source fails with a
     * NullPointerException at its first accessor call.
     */
    public OAuthUserInfoImpl(OAuthUserInfo oAuthUserInfo) {
        this();
        copyFrom(oAuthUserInfo);
    }

    public OAuthUserInfoImpl() {
        // this constructor is intentionally empty. Nothing special is needed here.
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public OAuthAddress address() {
        return address;
    }

    @Override
    public String homePhone() {
        return homePhone;
    }

    @Override
    public String mobilePhone() {
        return mobilePhone;
    }

    @Override
    public LocalDate birthday() {
        return birthday;
    }

    @Override
    public Integer language() {
        return language;
    }

    @Override
    public Integer gender() {
        return gender;
    }

    @Override
    public String email() {
        return email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(OAuthAddress address) {
        this.address = address;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setBirthday(LocalDate birthday) {
        this.birthday = birthday;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals an
     * OAuthUserInfoImpl even when every field matches. Each field pair counts as equal when both
     * are null or when the left value's equals accepts the right one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OAuthUserInfo model = (OAuthUserInfo) obj;
        if (firstName() != null ? !firstName().equals(model.firstName()) : model.firstName() != null) {
            return false;
        }
        if (lastName() != null ? !lastName().equals(model.lastName()) : model.lastName() != null) {
            return false;
        }
        if (address() != null ? !address().equals(model.address()) : model.address() != null) {
            return false;
        }
        if (homePhone() != null ? !homePhone().equals(model.homePhone()) : model.homePhone() != null) {
            return false;
        }
        if (mobilePhone() != null ? !mobilePhone().equals(model.mobilePhone()) : model.mobilePhone() != null) {
            return false;
        }
        if (birthday() != null ? !birthday().equals(model.birthday()) : model.birthday() != null) {
            return false;
        }
        if (language() != null ? !language().equals(model.language()) : model.language() != null) {
            return false;
        }
        if (gender() != null ? !gender().equals(model.gender()) : model.gender() != null) {
            return false;
        }
        if (email() != null ? !email().equals(model.email()) : model.email() != null) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 0 and folds in each field in the order equals checks them, with a null field
     * adding 0. For example, with only email set to "a", every earlier step stays 0, so the result
     * is "a".hashCode(), which is 97.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
        result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
        result = 31 * result + (address() != null ? address().hashCode() : 0);
        result = 31 * result + (homePhone() != null ? homePhone().hashCode() : 0);
        result = 31 * result + (mobilePhone() != null ? mobilePhone().hashCode() : 0);
        result = 31 * result + (birthday() != null ? birthday().hashCode() : 0);
        result = 31 * result + (language() != null ? language().hashCode() : 0);
        result = 31 * result + (gender() != null ? gender().hashCode() : 0);
        result = 31 * result + (email() != null ? email().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly; a null field prints as the text null, and address and birthday
     * print whatever their own toString returns.
     */
    @Override
    public String toString() {
        return new StringBuffer()
                .append("OAuthUserInfo{")
                .append("firstName=").append(firstName)
                .append(", lastName=").append(lastName)
                .append(", address=").append(address)
                .append(", homePhone=").append(homePhone)
                .append(", mobilePhone=").append(mobilePhone)
                .append(", birthday=").append(birthday)
                .append(", language=").append(language)
                .append(", gender=").append(gender)
                .append(", email=").append(email)
                .append("}")
                .toString();
    }

    @SuppressWarnings("PMD.CollapsibleIfStatements")
    @Nonnull
    public OAuthUserInfo validateNonnull() {
        List<String> propertyNames = new ArrayList<>();
        if (!propertyNames.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(propertyNames, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public OAuthUserInfoImpl newCopy() {
        return new OAuthUserInfoImpl(this);
    }

    /**
     * Overwrites all nine fields, setting a field to null wherever the source has null, so none of
     * the previous state survives. Address and birthday are not assigned by reference: they are
     * rebuilt through the OAuthAddressImpl constructor and newCopy, with a null check on each.
     */
    @Override
    public void copyFrom(@Nonnull OAuthUserInfo source) {
        this.firstName = source.firstName();
        this.lastName = source.lastName();
        this.address = source.address() == null ? null : new OAuthAddressImpl(source.address());
        this.homePhone = source.homePhone();
        this.mobilePhone = source.mobilePhone();
        this.birthday = source.birthday() != null ? source.birthday().newCopy() : null;
        this.language = source.language();
        this.gender = source.gender();
        this.email = source.email();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull OAuthUserInfo value) {
        return new Builder(value);
    }

    /**
     * Each setter writes straight into the one instance created by the builder's constructor and
     * returns the builder, so calls chain and a later call for the same field replaces an earlier
     * one.
     */
    public static class Builder {
        private final OAuthUserInfoImpl instance;

        public Builder() {
            instance = new OAuthUserInfoImpl();
        }

        /**
         * Seeds the instance through the copy constructor, so this builder's setters write to the
         * copy and not to value.
         */
        public Builder(@Nonnull OAuthUserInfo value) {
            this.instance = new OAuthUserInfoImpl(value);
        }

        public Builder firstName(String firstName) {
            instance.setFirstName(firstName);
            return this;
        }

        public Builder lastName(String lastName) {
            instance.setLastName(lastName);
            return this;
        }

        public Builder address(OAuthAddress address) {
            instance.setAddress(address);
            return this;
        }

        public Builder homePhone(String homePhone) {
            instance.setHomePhone(homePhone);
            return this;
        }

        public Builder mobilePhone(String mobilePhone) {
            instance.setMobilePhone(mobilePhone);
            return this;
        }

        public Builder birthday(LocalDate birthday) {
            instance.setBirthday(birthday);
            return this;
        }

        public Builder language(Integer language) {
            instance.setLanguage(language);
            return this;
        }

        public Builder gender(Integer gender) {
            instance.setGender(gender);
            return this;
        }

        public Builder email(String email) {
            instance.setEmail(email);
            return this;
        }

        /**
         * Returns the builder's own instance rather than a new one. Builder calls made after build
         * still change the object already returned, and calling build twice gives the same object.
         */
        @Nonnull
        public OAuthUserInfoImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this unchanged. Both build and OAuthUserInfoMapper.toObject pass their result
     * through it, so any default added here reaches both paths.
     */
    public OAuthUserInfoImpl applyDefaults() {
        return this;
    }
}
