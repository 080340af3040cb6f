/*
 * Immutable duration held as milliseconds. Equal values compare equal and hash alike, so a
 * duration can serve as a map key.
 */
package com.dralanor.scratch.core.date;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * An amount of time, kept in milliseconds.
 */
public final class SCRATCHDuration implements Serializable {
    private final long millis;

    private SCRATCHDuration(long millis) {
        this.millis = millis;
    }

    public static SCRATCHDuration ofMillis(long millis) {
        return new SCRATCHDuration(millis);
    }

    public static SCRATCHDuration of(long amount, TimeUnit unit) {
        // Goes through TimeUnit.toMillis, which cuts off sub-millisecond parts (1500 microseconds
        // gives 1) and saturates at the Long limits instead of overflowing.
        return new SCRATCHDuration(unit.toMillis(amount));
    }

    public long toMillis() {
        return millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SCRATCHDuration && ((SCRATCHDuration) o).millis == millis;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, the same hash that Long.hashCode gives.
        return (int) (millis ^ (millis >>> 32));
    }

    @Override
    public String toString() {
        return millis + "ms";
    }
}
