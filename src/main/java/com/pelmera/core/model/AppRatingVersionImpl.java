/*
 * Mutable implementation of AppRatingVersion that holds a version string and a list of
 * AppRatingDate entries, with value equality, copying and a builder. The copy constructor, newCopy
 * and copyFrom deep-copy the list, while setRegisterDates and the builder store the given list
 * itself. build returns the builder's own instance after applyDefaults, which changes nothing.
 */
package com.pelmera.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AppRatingVersionImpl implements AppRatingVersion, SCRATCHMutableCopyable<AppRatingVersion>  {

    String version;
    /**
     * May be null; copying keeps a null list as null rather than turning it into an empty list.
     */
    List<AppRatingDate> registerDates;


    public AppRatingVersionImpl(AppRatingVersion from) {
        this();
        copyFrom(from);
    }

    public AppRatingVersionImpl() {
        super();
    }

    @Override
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public List<AppRatingDate> getRegisterDates() {
        return registerDates;
    }

    public void setRegisterDates(List<AppRatingDate> registerDates) {
        this.registerDates = registerDates;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so other AppRatingVersion implementations never
        // compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AppRatingVersion that = (AppRatingVersion) obj;

        if (getVersion() != null ? !getVersion().equals(that.getVersion()) : that.getVersion() != null) { return false; }
        // List equality compares entries in order by equals, so the same dates in a different
        // order make the objects unequal.
        if (getRegisterDates() != null ? !getRegisterDates().equals(that.getRegisterDates()) : that.getRegisterDates() != null) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        result = 31 * result + (getVersion() != null ? getVersion().hashCode() : 0);
        // Example: version 1.0 with null registerDates gives 31 * "1.0".hashCode() + 0.
        result = 31 * result + (getRegisterDates() != null ? getRegisterDates().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "AppRatingVersion{"
                + "version=" + version
                + ", registerDates=" + registerDates
                + "}";
    }

    @Nonnull
    public AppRatingVersion validateNonnull() {
        List<Object> nullFields = new ArrayList<>();
        // nullFields stays empty, so this never throws and returns this.
        if (!nullFields.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    public AppRatingVersionImpl newCopy() {
        return new AppRatingVersionImpl(this);
    }

    private List<AppRatingDate> deepCopyRegisterDates(List<AppRatingDate> from) {
        if (from == null) {
            return null;
        }
        List<AppRatingDate> copy = new ArrayList<>();
        for (final AppRatingDate nullableItem : from) {
            // Null entries stay null, and each other entry becomes a new AppRatingDateImpl, so
            // changing the copy leaves the source list untouched. Each copied entry still shares
            // its Date object with the source entry.
            final AppRatingDate item = nullableItem != null ? new AppRatingDateImpl(nullableItem) : null;
            copy.add(item);
        }
        // The copy is a modifiable ArrayList even when the source is unmodifiable, such as a list
        // built by AppRatingDateMapper.toList.
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull AppRatingVersion from) {
        this.version = from.getVersion();
        this.registerDates = deepCopyRegisterDates(from.getRegisterDates());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AppRatingVersion from) {
        return new Builder(from);
    }

    public static class Builder {

        private final AppRatingVersionImpl instance;

        public Builder() {
            this.instance = new AppRatingVersionImpl();
        }

        public Builder(@Nonnull AppRatingVersion from) {
            this.instance = new AppRatingVersionImpl(from);
        }

        public Builder version(String version) {
            instance.setVersion(version);
            return this;
        }

        public Builder registerDates(List<AppRatingDate> registerDates) {
            // Stores the caller's list directly, so later changes to that list show through this
            // object.
            instance.setRegisterDates(registerDates);
            return this;
        }

        @Nonnull
        public AppRatingVersionImpl build() {
            return instance.applyDefaults();
        }

    }

    public AppRatingVersionImpl applyDefaults() {
        return this;
    }

}
