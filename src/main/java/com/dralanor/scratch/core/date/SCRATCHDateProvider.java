package com.dralanor.scratch.core.date;

import java.util.Date;

/**
 * Source of the current date, so time can be faked in tests.
 */
public interface SCRATCHDateProvider {
    /**
     * Both shown implementations return a new Date on each call.
     */
    Date now();
}
