package com.pelmera.core.api;

import java.util.List;

/**
 * Error codes a caller passes over rather than reports.
 */
public interface ErrorsToIgnoreProvider {

    /**
     * An empty list means no error is passed over.
     */
    List<Integer> getList();
}
