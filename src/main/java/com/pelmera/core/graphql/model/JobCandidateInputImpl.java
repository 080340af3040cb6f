/*
 * Holds a job candidate's contact details, highest diploma and three string lists in one mutable
 * value object, with null-safe value equality, copying and a builder. The copy constructor,
 * newCopy and Builder(initialValue) all go through copyFrom. copyFrom shares the string values but
 * puts each list into a new ArrayList, so later edits to the source's lists do not reach the copy.
 * The Builder writes straight into a single instance through the setters, and build returns that
 * instance after applyDefaults. The @Nonnull marks are not enforced, and the no-argument
 * constructor leaves every field null until it is set.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class JobCandidateInputImpl implements JobCandidateInput, SCRATCHMutableCopyable<JobCandidateInput> {
    @Nullable
    String cellPhoneNumber;

    @Nonnull
    String email;

    /**
     * The setters store the caller's list itself, so changes the caller makes afterwards show up
     * here; only copyFrom gives this object a list of its own.
     */
    @Nonnull
    List<String> employmentSectors;

    @Nonnull
    String firstName;

    @Nonnull
    String highestDiploma;

    @Nonnull
    String lastName;

    @Nullable
    String phoneNumber;

    @Nonnull
    List<String> positions;

    @Nonnull
    List<String> workAvailabilities;

    /**
     * Runs the empty constructor and then copyFrom. A null argument throws NullPointerException at
     * the first getter call in copyFrom.
     */
    public JobCandidateInputImpl(JobCandidateInput that) {
        this();
        this.copyFrom(that);
    }

    /**
     * Package-private and leaves all nine fields null; the Builder and
     * JobCandidateInputMapper.toObject fill it through the setters.
     */
    JobCandidateInputImpl() {
    }

    @Override
    @Nullable
    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    @Override
    @Nonnull
    public String getEmail() {
        return email;
    }

    @Override
    @Nonnull
    public List<String> getEmploymentSectors() {
        // The list getters return the stored list rather than a copy, so a caller can change this
        // object's state through them.
        return employmentSectors;
    }

    @Override
    @Nonnull
    public String getFirstName() {
        return firstName;
    }

    @Override
    @Nonnull
    public String getHighestDiploma() {
        return highestDiploma;
    }

    @Override
    @Nonnull
    public String getLastName() {
        return lastName;
    }

    @Override
    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    @Nonnull
    public List<String> getPositions() {
        return positions;
    }

    @Override
    @Nonnull
    public List<String> getWorkAvailabilities() {
        return workAvailabilities;
    }

    public void setCellPhoneNumber(@Nullable String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public void setEmail(@Nonnull String email) {
        this.email = email;
    }

    public void setEmploymentSectors(@Nonnull List<String> employmentSectors) {
        this.employmentSectors = employmentSectors;
    }

    public void setFirstName(@Nonnull String firstName) {
        this.firstName = firstName;
    }

    public void setHighestDiploma(@Nonnull String highestDiploma) {
        this.highestDiploma = highestDiploma;
    }

    public void setLastName(@Nonnull String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPositions(@Nonnull List<String> positions) {
        this.positions = positions;
    }

    public void setWorkAvailabilities(@Nonnull List<String> workAvailabilities) {
        this.workAvailabilities = workAvailabilities;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means this object never equals another JobCandidateInput
        // implementation or a subclass instance, even when every value matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        JobCandidateInput that = (JobCandidateInput) o;

        // Each field is compared null-safely: two nulls match, null against non-null does not, and
        // lists match only with equal elements in the same order (List.equals).
        if (getCellPhoneNumber() != null ? !getCellPhoneNumber().equals(that.getCellPhoneNumber()) : that.getCellPhoneNumber() != null) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (getEmploymentSectors() != null ? !getEmploymentSectors().equals(that.getEmploymentSectors()) : that.getEmploymentSectors() != null) {
            return false;
        }
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
            return false;
        }
        if (getHighestDiploma() != null ? !getHighestDiploma().equals(that.getHighestDiploma()) : that.getHighestDiploma() != null) {
            return false;
        }
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
            return false;
        }
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
            return false;
        }
        if (getPositions() != null ? !getPositions().equals(that.getPositions()) : that.getPositions() != null) {
            return false;
        }
        if (getWorkAvailabilities() != null ? !getWorkAvailabilities().equals(that.getWorkAvailabilities()) : that.getWorkAvailabilities() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals compares, so equal objects hash alike. Each step
        // computes 31 * result plus the field's hash, and a null field adds 0. For example, with
        // only email set to "a" (hash 97), the result is 97 × 31^7, and int overflow wraps
        // silently.
        int result = 0;
        result = 31 * result + (getCellPhoneNumber() != null ? getCellPhoneNumber().hashCode() : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getEmploymentSectors() != null ? getEmploymentSectors().hashCode() : 0);
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getHighestDiploma() != null ? getHighestDiploma().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        result = 31 * result + (getPositions() != null ? getPositions().hashCode() : 0);
        result = 31 * result + (getWorkAvailabilities() != null ? getWorkAvailabilities().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw fields, including the email and phone numbers, and a null field prints as
        // "null".
        return "JobCandidateInput{" +
               "cellPhoneNumber=" + cellPhoneNumber +
               ", email=" + email +
               ", employmentSectors=" + employmentSectors +
               ", firstName=" + firstName +
               ", highestDiploma=" + highestDiploma +
               ", lastName=" + lastName +
               ", phoneNumber=" + phoneNumber +
               ", positions=" + positions +
               ", workAvailabilities=" + workAvailabilities +
               "}";
    }

    @Override
    @Nonnull
    public JobCandidateInputImpl newCopy() {
        return new JobCandidateInputImpl(this);
    }

    /**
     * Returns null for null. Otherwise it returns a new modifiable ArrayList with the same
     * elements in the same order, whatever type the source list has. Sharing the String elements
     * is enough because strings are immutable.
     */
    private List<String> deepCopyStringList(List<String> list) {
        if (list == null) {
            return null;
        }
        List<String> listCopy = new ArrayList<>();
        for (String value : list) {
            listCopy.add(value);
        }
        return listCopy;
    }

    @Override
    public void copyFrom(@Nonnull JobCandidateInput that) {
        // The string fields are copied by reference and only the three lists are rebuilt, which is
        // enough to keep the copy's lists separate from the source's.
        this.cellPhoneNumber = that.getCellPhoneNumber();
        this.email = that.getEmail();
        this.employmentSectors = deepCopyStringList(that.getEmploymentSectors());
        this.firstName = that.getFirstName();
        this.highestDiploma = that.getHighestDiploma();
        this.lastName = that.getLastName();
        this.phoneNumber = that.getPhoneNumber();
        this.positions = deepCopyStringList(that.getPositions());
        this.workAvailabilities = deepCopyStringList(that.getWorkAvailabilities());

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull JobCandidateInput initialValue) {
        return new Builder(initialValue);
    }

    /**
     * Returns this unchanged. Both Builder.build and JobCandidateInputMapper.toObject pass their
     * result through it, so any defaults added here would apply on both paths.
     */
    public JobCandidateInputImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
                                 "email",
                                 "employmentSectors",
                                 "firstName",
                                 "highestDiploma",
                                 "lastName",
                                 "positions",
                                 "workAvailabilities"
                         })
    public static class Builder {
        // Every setter call and every build works on this one object. build returns the same
        // instance each time, so setting a value after build changes objects that were already
        // built.
        private final JobCandidateInputImpl instance;

        public Builder() {
            this.instance = new JobCandidateInputImpl();
        }

        public Builder(@Nonnull JobCandidateInput initialValue) {
            // Starts from a copy made through copyFrom, so building never changes initialValue or
            // its lists.
            this.instance = new JobCandidateInputImpl(initialValue);
        }

        public Builder cellPhoneNumber(@Nullable String value) {
            instance.setCellPhoneNumber(value);
            return this;
        }

        public Builder email(@Nonnull String value) {
            instance.setEmail(value);
            return this;
        }

        public Builder employmentSectors(@Nonnull List<String> value) {
            instance.setEmploymentSectors(value);
            return this;
        }

        public Builder firstName(@Nonnull String value) {
            instance.setFirstName(value);
            return this;
        }

        public Builder highestDiploma(@Nonnull String value) {
            instance.setHighestDiploma(value);
            return this;
        }

        public Builder lastName(@Nonnull String value) {
            instance.setLastName(value);
            return this;
        }

        public Builder phoneNumber(@Nullable String value) {
            instance.setPhoneNumber(value);
            return this;
        }

        public Builder positions(@Nonnull List<String> value) {
            instance.setPositions(value);
            return this;
        }

        public Builder workAvailabilities(@Nonnull List<String> value) {
            instance.setWorkAvailabilities(value);
            return this;
        }

        @Nonnull
        public JobCandidateInputImpl build() {
            // Nothing here checks that the required fields were set; a field that was never set
            // stays null.
            return instance.applyDefaults();
        }
    }
}
