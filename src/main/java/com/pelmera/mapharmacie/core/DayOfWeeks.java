/*
 * BitSet of weekdays, with Sunday as index 0 through Saturday as index 6. It converts to and from
 * an int bitmask where bit i is day i.
 */
package com.pelmera.mapharmacie.core;

import java.util.BitSet;

public class DayOfWeeks extends BitSet {

    public final static int SUNDAY = 0;
    public final static int MONDAY = 1;
    public final static int TUESDAY = 2;
    public final static int WEDNESDAY = 3;
    public final static int THURSDAY = 4;
    public final static int FRIDAY = 5;
    public final static int SATURDAY = 6;

    public DayOfWeeks() {
        this(0);
    }

    /**
     * Only the low seven bits are read, so 34 (binary 0100010) sets Monday and Friday.
     */
    public DayOfWeeks(int value) {
        super(7);

        for (int i = 0; i < 7; i++) {
            int j = (int) Math.pow(2, i);
            set(i, (value & j) != 0);
        }
    }

    public int getValue() {
        int value = 0;
        // length() stops after the highest set day, so an empty set returns 0 and Monday plus
        // Friday returns 34.
        for (int i = 0; i < length(); i++) {
            value += get(i) ? (1 << i) : 0;
        }
        return value;
    }

    /**
     * Returns the lowest set index, for example MONDAY for Monday plus Friday, or -1 when no day
     * is set.
     */
    public int getFirstDay() {
        return nextSetBit(0);
    }

    @Override
    public DayOfWeeks clone() {
        return (DayOfWeeks) super.clone();
    }
}
