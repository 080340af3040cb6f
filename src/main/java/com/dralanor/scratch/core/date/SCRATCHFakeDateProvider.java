package com.dralanor.scratch.core.date;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Date provider whose clock only moves when told to; it starts at the current time.
 */
public class SCRATCHFakeDateProvider implements SCRATCHDateProvider {
    /**
     * Atomic so a test thread can move time while others read it.
     */
    private final AtomicLong currentTimeMillis = new AtomicLong(System.currentTimeMillis());

    @Override
    public Date now() {
        return new Date(currentTimeMillis.get());
    }

    /**
     * A negative amount moves the clock back.
     */
    public void addMillis(long millis) {
        currentTimeMillis.addAndGet(millis);
    }
}
