/*
 * Mutable implementation of AppRatingDate that holds one Date and provides value equality, copying
 * and a builder. The copy constructor and newCopy go through copyFrom, which stores whatever
 * getDate returns, so with an AppRatingDateImpl source both objects share one Date instance. The
 * Builder fills a fresh instance through setDate.
 */
package com.pelmera.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AppRatingDateImpl implements AppRatingDate, SCRATCHMutableCopyable<AppRatingDate>  {

    /**
     * May be null; equals, hashCode and toString all accept that.
     */
    Date date;


    public AppRatingDateImpl(AppRatingDate from) {
        this();
        copyFrom(from);
    }

    public AppRatingDateImpl() {
        super();
    }

    @Override
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so this never equals another AppRatingDate
        // implementation, even one with the same date.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AppRatingDate that = (AppRatingDate) obj;

        // Null-safe comparison: two null dates are equal, while a null date and a non-null date
        // are not.
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        // Starting from 0, a null date hashes to 0; otherwise the result is 31 * 0 +
        // date.hashCode(), which is the date's own hash.
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "AppRatingDate{"
                + "date=" + date
                + "}";
    }

    @Nonnull
    public AppRatingDate validateNonnull() {
        List<Object> nullFields = new ArrayList<>();
        // Nothing is ever added to nullFields, so this returns this without throwing.
        if (!nullFields.isEmpty()) {
            throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    public AppRatingDateImpl newCopy() {
        return new AppRatingDateImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull AppRatingDate from) {
        this.date = from.getDate();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AppRatingDate from) {
        return new Builder(from);
    }

    public static class Builder {

        private final AppRatingDateImpl instance;

        public Builder() {
            this.instance = new AppRatingDateImpl();
        }

        public Builder(@Nonnull AppRatingDate from) {
            this.instance = new AppRatingDateImpl(from);
        }

        public Builder date(Date date) {
            instance.setDate(date);
            return this;
        }

        @Nonnull
        public AppRatingDateImpl build() {
            // Returns the builder's own instance after applyDefaults, which changes nothing, so
            // setter calls made after build still change that object.
            return instance.applyDefaults();
        }

    }

    public AppRatingDateImpl applyDefaults() {
        return this;
    }

}
