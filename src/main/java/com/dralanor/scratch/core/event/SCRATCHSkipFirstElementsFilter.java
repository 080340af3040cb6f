package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.filter.SCRATCHFilter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Rejects the first values it sees, up to the skip count, then lets every value pass.
 */
class SCRATCHSkipFirstElementsFilter<T> implements SCRATCHFilter<T> {
    private final AtomicInteger remainingToSkip;

    SCRATCHSkipFirstElementsFilter(int skipCount) {
        this.remainingToSkip = new AtomicInteger(skipCount);
    }

    @Override
    public boolean passesFilter(T value) {
        // Counts down past zero. Example: skip count 2 rejects two values (2, 1), then passes from
        // 0 on; 0 or less skips none.
        return remainingToSkip.getAndDecrement() <= 0;
    }
}
