package com.pelmera.mapharmacie.core.patient.entity.utils;

import java.io.Serializable;
import java.util.Date;

/**
 * A period offered by the pharmacy for a pick-up or a delivery. Two frames with the same ends are
 * equal, so a selection survives a new fetch.
 */
public class TimeFrame implements Serializable {
    /**
     * The fields are final, but the Dates are shared with the caller. Changing one in place
     * changes this frame and its hash.
     */
    private final Date begin;
    private final Date end;

    public TimeFrame(Date begin, Date end) {
        this.begin = begin;
        this.end = end;
    }

    public Date getBegin() {
        return begin;
    }

    public Date getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeFrame that = (TimeFrame) o;

        // Equal by both ends only; a null end equals only a null end.
        if (begin != null ? !begin.equals(that.begin) : that.begin != null) return false;
        return end != null ? end.equals(that.end) : that.end == null;
    }

    @Override
    public int hashCode() {
        // Built from the same ends as equals, so equal frames meet in a set or a map key.
        int result = begin != null ? begin.hashCode() : 0;
        result = 31 * result + (end != null ? end.hashCode() : 0);
        return result;
    }
}
