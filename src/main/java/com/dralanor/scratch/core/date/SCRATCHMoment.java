package com.dralanor.scratch.core.date;

/**
 * A point in time, in milliseconds since the epoch. Instances come from the configured factory.
 */
public class SCRATCHMoment {
    public static Factory momentFactory;

    private final long timeMillis;

    public SCRATCHMoment(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public static SCRATCHMoment createInstance(long timeMillis) {
        // momentFactory must be set first, because a null factory throws here.
        return momentFactory.createInstance(timeMillis);
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    /**
     * Positive when this moment is after the other one.
     */
    public long differenceInMs(SCRATCHMoment other) {
        // For example, 5000 ms minus 2000 ms gives 3000.
        return timeMillis - other.getTimeMillis();
    }

    public SCRATCHMoment addMillis(long millis) {
        // Goes through the factory, so the result is whatever the factory builds.
        return createInstance(timeMillis + millis);
    }

    public interface Factory {
        SCRATCHMoment createInstance(long timeMillis);
    }
}
