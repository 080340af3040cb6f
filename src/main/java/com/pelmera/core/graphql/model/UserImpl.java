/*
 * Mutable user record with a first name, a last name and a UserTitle, implementing the read
 * interface and the copy contract. Builder and the copy constructor create instances, and the
 * mapper uses the package-private constructor and the setters. equals and hashCode combine all
 * three fields in the same order, so equal users always share a hash.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class UserImpl implements User, SCRATCHMutableCopyable<User> {
    @Nonnull
    String firstName;
    @Nonnull
    String lastName;
    @Nonnull
    UserTitle title;

    /**
     * Calls the empty constructor and then copyFrom, which assigns the source's three references;
     * the strings and the title object are shared, not duplicated.
     */
    public UserImpl(User source) {
        this();
        copyFrom(source);
    }

    UserImpl() {
    }

    @Nonnull
    public String getFirstName() {
        return firstName;
    }

    @Nonnull
    public String getLastName() {
        return lastName;
    }

    @Nonnull
    public UserTitle getTitle() {
        return title;
    }

    public void setFirstName(@Nonnull String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(@Nonnull String lastName) {
        this.lastName = lastName;
    }

    public void setTitle(@Nonnull UserTitle title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a subclass or another User implementation with
        // identical fields is not equal.
        if (o == null || getClass() != o.getClass()) return false;

        User that = (User) o;

        //noinspection SimplifiableIfStatement
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null)
            return false;
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null)
            return false;
        return getTitle() != null ? getTitle().equals(that.getTitle()) : that.getTitle() == null;
    }

    @Override
    public int hashCode() {
        // Folds three hashes: for hashes a, b and c the result is 31 * (31 * a + b) + c, so 1, 2
        // and 3 give 31 * 33 + 3 = 1026. Null fields add 0.
        int result = 0;
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "User{" +
                "firstName=" + firstName +
                ", lastName=" + lastName +
                ", title=" + title +
                '}';
    }

    @Nonnull
    @Override
    public UserImpl newCopy() {
        return new UserImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull User source) {
        this.firstName = source.getFirstName();
        this.lastName = source.getLastName();
        this.title = source.getTitle();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull User value) {
        return new Builder(value);
    }

    /**
     * Returns this untouched; none of the three fields gets a default.
     */
    public UserImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"firstName", "lastName", "title"})
    public static class Builder {
        // build returns this instance every time, so later setter calls through the builder also
        // alter users already built.
        private final UserImpl instance;

        public Builder() {
            instance = new UserImpl();
        }

        public Builder(@Nonnull User value) {
            instance = new UserImpl(value);
        }

        public Builder firstName(@Nonnull String firstName) {
            instance.setFirstName(firstName);
            return this;
        }

        public Builder lastName(@Nonnull String lastName) {
            instance.setLastName(lastName);
            return this;
        }

        public Builder title(@Nonnull UserTitle title) {
            instance.setTitle(title);
            return this;
        }

        @Nonnull
        public UserImpl build() {
            return instance.applyDefaults();
        }
    }
}
