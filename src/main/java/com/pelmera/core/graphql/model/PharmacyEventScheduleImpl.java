/*
 * Mutable, serializable implementation of PharmacyEventSchedule with seven fields, value-based
 * equality, a copy path and a fluent builder. The no-argument constructor is package-private, so
 * outside code creates instances through builder(), builder(source) or the copy constructor.
 * Mappers in this package instead fill a blank instance through the setters. copyFrom is the
 * shared copy step that the copy constructor, newCopy and Builder(source) all rely on. The setters
 * store values as given, with no checks.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("UnusedReturnValue")
public class PharmacyEventScheduleImpl implements PharmacyEventSchedule, SCRATCHMutableCopyable<PharmacyEventSchedule> {
    /**
     * The fields are package-private, so code in the same package can read or write them without
     * going through the setters.
     */
    @Nonnull
    Boolean closed;
    @Nullable
    String closing;
    @Nonnull
    String date;
    @Nonnull
    String description;
    @Nullable
    String endingDinner;
    @Nullable
    String opening;
    @Nullable
    String startingDinner;

    /**
     * Copies all seven values from pObject; a null pObject throws NullPointerException inside
     * copyFrom on its first getter call.
     */
    public PharmacyEventScheduleImpl(PharmacyEventSchedule pObject) {
        this();
        copyFrom(pObject);
    }

    PharmacyEventScheduleImpl() {
    }

    @Nonnull
    public Boolean getClosed() {
        return closed;
    }

    @Nullable
    public String getClosing() {
        return closing;
    }

    @Nonnull
    public String getDate() {
        return date;
    }

    @Nonnull
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getEndingDinner() {
        return endingDinner;
    }

    @Nullable
    public String getOpening() {
        return opening;
    }

    @Nullable
    public String getStartingDinner() {
        return startingDinner;
    }

    public void setClosed(@Nonnull Boolean pClosed) {
        closed = pClosed;
    }

    public void setClosing(@Nullable String pClosing) {
        closing = pClosing;
    }

    public void setDate(@Nonnull String pDate) {
        date = pDate;
    }

    public void setDescription(@Nonnull String pDescription) {
        description = pDescription;
    }

    public void setEndingDinner(@Nullable String pEndingDinner) {
        endingDinner = pEndingDinner;
    }

    public void setOpening(@Nullable String pOpening) {
        opening = pOpening;
    }

    public void setStartingDinner(@Nullable String pStartingDinner) {
        startingDinner = pStartingDinner;
    }

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a subclass instance or another PharmacyEventSchedule
        // implementation never equals this one, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        PharmacyEventSchedule that = (PharmacyEventSchedule) o;
        // Each field is compared null-safely through the getters, so two nulls count as equal, and
        // the first field that differs returns false.
        if (getClosed() != null ? !getClosed().equals(that.getClosed()) : that.getClosed() != null) return false;
        if (getClosing() != null ? !getClosing().equals(that.getClosing()) : that.getClosing() != null) return false;
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (getEndingDinner() != null ? !getEndingDinner().equals(that.getEndingDinner()) : that.getEndingDinner() != null)
            return false;
        if (getOpening() != null ? !getOpening().equals(that.getOpening()) : that.getOpening() != null) return false;
        return getStartingDinner() != null ? getStartingDinner().equals(that.getStartingDinner()) : that.getStartingDinner() == null;
    }

    @Override
    public int hashCode() {
        int result;
        // Combines the seven fields in the same order as equals, using 0 for null and multiplying
        // by 31 at each step, so equal objects hash equally. For example, with only startingDinner
        // set, every earlier step stays 0 and the result is exactly startingDinner.hashCode().
        result = (getClosed() != null ? getClosed().hashCode() : 0);
        result = 31 * result + (getClosing() != null ? getClosing().hashCode() : 0);
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getEndingDinner() != null ? getEndingDinner().hashCode() : 0);
        result = 31 * result + (getOpening() != null ? getOpening().hashCode() : 0);
        result = 31 * result + (getStartingDinner() != null ? getStartingDinner().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so null values print as "null".
        return "PharmacyEventSchedule{" +
            "closed=" + closed +
            ", closing=" + closing +
            ", date=" + date +
            ", description=" + description +
            ", endingDinner=" + endingDinner +
            ", opening=" + opening +
            ", startingDinner=" + startingDinner +
            '}';
    }

    @Nonnull
    public PharmacyEventScheduleImpl newCopy() {
        // The copy shares the same immutable String and Boolean references, so later setter calls
        // on either object leave the other unchanged.
        return new PharmacyEventScheduleImpl(this);
    }

    /**
     * Overwrites every field, nulls included, so nothing from the previous state survives.
     */
    public void copyFrom(@Nonnull PharmacyEventSchedule pObject) {
        closed = pObject.getClosed();
        closing = pObject.getClosing();
        date = pObject.getDate();
        description = pObject.getDescription();
        endingDinner = pObject.getEndingDinner();
        opening = pObject.getOpening();
        startingDinner = pObject.getStartingDinner();
    }

    @Nonnull
    public static PharmacyEventScheduleImpl.Builder builder() {
        return new PharmacyEventScheduleImpl.Builder();
    }

    @Nonnull
    public static PharmacyEventScheduleImpl.Builder builder(@Nonnull PharmacyEventSchedule pObject) {
        return new PharmacyEventScheduleImpl.Builder(pObject);
    }

    /**
     * Sets no defaults and returns the same instance unchanged; build() and the schedule mapper
     * both return this result.
     */
    public PharmacyEventScheduleImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
        "closed",
        "date",
        "description",
    })

    public static class Builder {
        // Each builder holds one instance, and build() returns that same object every time, so
        // setter calls made after build() also change any schedule already returned.
        private final PharmacyEventScheduleImpl instance;

        public Builder() {
            instance = new PharmacyEventScheduleImpl();
        }

        // Starts from a copy of pObject, so changes made through the builder never touch the
        // source.
        public Builder(@Nonnull PharmacyEventSchedule pObject) {
            instance = new PharmacyEventScheduleImpl(pObject);
        }

        public Builder closed(@Nonnull Boolean pClosed) {
            instance.setClosed(pClosed);
            return this;
        }

        public Builder closing(@Nullable String pClosing) {
            instance.setClosing(pClosing);
            return this;
        }

        public Builder date(@Nonnull String pDate) {
            instance.setDate(pDate);
            return this;
        }

        public Builder description(@Nonnull String pDescription) {
            instance.setDescription(pDescription);
            return this;
        }

        public Builder endingDinner(@Nullable String pEndingDinner) {
            instance.setEndingDinner(pEndingDinner);
            return this;
        }

        public Builder opening(@Nullable String pOpening) {
            instance.setOpening(pOpening);
            return this;
        }

        public Builder startingDinner(@Nullable String pStartingDinner) {
            instance.setStartingDinner(pStartingDinner);
            return this;
        }

        @Nonnull
        public PharmacyEventScheduleImpl build() {
            return instance.applyDefaults();
        }

    }

}
