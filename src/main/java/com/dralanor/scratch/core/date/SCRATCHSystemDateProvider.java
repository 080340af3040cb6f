/*
 * Date provider that reads the real system clock on every call.
 */
package com.dralanor.scratch.core.date;

import java.util.Date;

public class SCRATCHSystemDateProvider implements SCRATCHDateProvider {
    @Override
    public Date now() {
        return new Date();
    }
}
