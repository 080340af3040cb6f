/*
 * Mutable weekly hours model with one nullable PharmacyBusinessHour per weekday. Values come in
 * through the setters, copyFrom or the Builder. equals, hashCode and toString all cover the seven
 * days in the same alphabetical order. Copying builds a new PharmacyBusinessHourImpl for each day
 * that is present, and copies a null day as null.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyBusinessHoursImpl implements PharmacyBusinessHours, SCRATCHMutableCopyable<PharmacyBusinessHours> {

    /**
     * The fields are package-private, so code in this package can read them without the getters.
     */
    @Nullable
    PharmacyBusinessHour friday;
    @Nullable
    PharmacyBusinessHour monday;
    @Nullable
    PharmacyBusinessHour saturday;
    @Nullable
    PharmacyBusinessHour sunday;
    @Nullable
    PharmacyBusinessHour thursday;
    @Nullable
    PharmacyBusinessHour tuesday;
    @Nullable
    PharmacyBusinessHour wednesday;

    /**
     * Leaves all seven days null.
     */
    public PharmacyBusinessHoursImpl() {
    }
    /**
     * The source must be non-null, because copyFrom reads from it straight away.
     */
    public PharmacyBusinessHoursImpl(PharmacyBusinessHours source) {
        this();
        copyFrom(source);
    }

    @Nullable
    @Override
    public PharmacyBusinessHour getFriday() {
        return friday;
    }

    @Nullable
    @Override
    public PharmacyBusinessHour getMonday() {
        return monday;
    }

    @Nullable
    @Override
    public PharmacyBusinessHour getSaturday() {
        return saturday;
    }

    @Nullable
    @Override
    public PharmacyBusinessHour getSunday() {
        return sunday;
    }

    @Nullable
    @Override
    public PharmacyBusinessHour getThursday() {
        return thursday;
    }

    @Nullable
    @Override
    public PharmacyBusinessHour getTuesday() {
        return tuesday;
    }

    @Nullable
    @Override
    public PharmacyBusinessHour getWednesday() {
        return wednesday;
    }

    public void setFriday(@Nullable PharmacyBusinessHour friday) {
        this.friday = friday;
    }

    public void setMonday(@Nullable PharmacyBusinessHour monday) {
        this.monday = monday;
    }

    public void setSaturday(@Nullable PharmacyBusinessHour saturday) {
        this.saturday = saturday;
    }

    public void setSunday(@Nullable PharmacyBusinessHour sunday) {
        this.sunday = sunday;
    }

    public void setThursday(@Nullable PharmacyBusinessHour thursday) {
        this.thursday = thursday;
    }

    public void setTuesday(@Nullable PharmacyBusinessHour tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(@Nullable PharmacyBusinessHour wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * Uses exact class equality, so another PharmacyBusinessHours implementation with identical
     * days is never equal. Each day is compared null-safely, and two nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PharmacyBusinessHours that = (PharmacyBusinessHours) o;

        if (getFriday() != null ? !getFriday().equals(that.getFriday()) : that.getFriday() != null) return false;
        if (getMonday() != null ? !getMonday().equals(that.getMonday()) : that.getMonday() != null) return false;
        if (getSaturday() != null ? !getSaturday().equals(that.getSaturday()) : that.getSaturday() != null)
            return false;
        if (getSunday() != null ? !getSunday().equals(that.getSunday()) : that.getSunday() != null) return false;
        if (getThursday() != null ? !getThursday().equals(that.getThursday()) : that.getThursday() != null)
            return false;
        if (getTuesday() != null ? !getTuesday().equals(that.getTuesday()) : that.getTuesday() != null) return false;
        return getWednesday() != null ? getWednesday().equals(that.getWednesday()) : that.getWednesday() == null;
    }

    /**
     * Stays consistent with equals by hashing the same seven days. With every day null the result
     * is 0. If only Wednesday is set with hash h, the result is h. If only Friday is set, the
     * result is h·31⁶, which may overflow and wrap as int arithmetic does.
     */
    @Override
    public int hashCode() {
        int result = getFriday() != null ? getFriday().hashCode() : 0;
        result = 31 * result + (getMonday() != null ? getMonday().hashCode() : 0);
        result = 31 * result + (getSaturday() != null ? getSaturday().hashCode() : 0);
        result = 31 * result + (getSunday() != null ? getSunday().hashCode() : 0);
        result = 31 * result + (getThursday() != null ? getThursday().hashCode() : 0);
        result = 31 * result + (getTuesday() != null ? getTuesday().hashCode() : 0);
        result = 31 * result + (getWednesday() != null ? getWednesday().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PharmacyBusinessHours{" +
               "friday=" + friday +
               ", monday=" + monday +
               ", saturday=" + saturday +
               ", sunday=" + sunday +
               ", thursday=" + thursday +
               ", tuesday=" + tuesday +
               ", wednesday=" + wednesday +
               '}';
    }

    @Nonnull
    @Override
    public PharmacyBusinessHoursImpl newCopy() {
        // The copy constructor runs copyFrom, so every present day in the copy is a new
        // PharmacyBusinessHourImpl built from this object's day.
        return new PharmacyBusinessHoursImpl(this);
    }

    /**
     * Overwrites all seven fields. A day that is null in the source becomes null here, even if it
     * was set before.
     */
    @Override
    public void copyFrom(@Nonnull PharmacyBusinessHours source) {
        friday = source.getFriday() == null ? null : new PharmacyBusinessHourImpl(source.getFriday());
        monday = source.getMonday() == null ? null : new PharmacyBusinessHourImpl(source.getMonday());
        saturday = source.getSaturday() == null ? null : new PharmacyBusinessHourImpl(source.getSaturday());
        sunday = source.getSunday() == null ? null : new PharmacyBusinessHourImpl(source.getSunday());
        thursday = source.getThursday() == null ? null : new PharmacyBusinessHourImpl(source.getThursday());
        tuesday = source.getTuesday() == null ? null : new PharmacyBusinessHourImpl(source.getTuesday());
        wednesday = source.getWednesday() == null ? null : new PharmacyBusinessHourImpl(source.getWednesday());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PharmacyBusinessHours copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * Does nothing yet; it returns this so that build and the mapper can call it in a chain.
     */
    public PharmacyBusinessHoursImpl applyDefaults() {
        return this;
    }

    /**
     * Wraps a single instance that all setters change. build returns that same instance each time,
     * so any setter called after build also changes objects returned earlier.
     */
    public static class Builder {
        private final PharmacyBusinessHoursImpl result;

        public Builder() {
            result = new PharmacyBusinessHoursImpl();
        }

        public Builder(@Nonnull PharmacyBusinessHours copyFrom) {
            // Starts from a copy of copyFrom, so later builder calls never change the source.
            result = new PharmacyBusinessHoursImpl(copyFrom);
        }

        public Builder friday(@Nullable PharmacyBusinessHour friday) {
            result.setFriday(friday);
            return this;
        }

        public Builder monday(@Nullable PharmacyBusinessHour monday) {
            result.setMonday(monday);
            return this;
        }

        public Builder saturday(@Nullable PharmacyBusinessHour saturday) {
            result.setSaturday(saturday);
            return this;
        }

        public Builder sunday(@Nullable PharmacyBusinessHour sunday) {
            result.setSunday(sunday);
            return this;
        }

        public Builder thursday(@Nullable PharmacyBusinessHour thursday) {
            result.setThursday(thursday);
            return this;
        }

        public Builder tuesday(@Nullable PharmacyBusinessHour tuesday) {
            result.setTuesday(tuesday);
            return this;
        }

        public Builder wednesday(@Nullable PharmacyBusinessHour wednesday) {
            result.setWednesday(wednesday);
            return this;
        }

        @Nonnull
        public PharmacyBusinessHoursImpl build() {
            return result.applyDefaults();
        }
    }
}
