package com.pelmera.form.viewdata;

import java.io.Serializable;
import java.util.Date;

/**
 * The date held by a DateField and the range its picker allows.
 */
public class DateFieldViewData implements Serializable {

    private Date date;
    private Date minDate;
    private Date maxDate;
    /**
     * Every bound starts unset: both dates null and maxDateNow false.
     */
    private boolean maxDateNow;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getMinDate() {
        return minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    /**
     * When true the picker stops at the current day, whatever getMaxDate says.
     */
    public boolean isMaxDateNow() {
        return maxDateNow;
    }

    public static class Builder {
        /**
         * build hands out this same object, so builder calls made after build change data already
         * returned.
         */
        private final DateFieldViewData viewData = new DateFieldViewData();

        public Builder isNowAsMaxDate(boolean maxDateNow) {
            viewData.maxDateNow = maxDateNow;
            return this;
        }

        public Builder minDate(Date minDate) {
            viewData.minDate = minDate;
            return this;
        }

        public DateFieldViewData build() {
            return viewData;
        }
    }
}
