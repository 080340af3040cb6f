/*
 * Describes a paged medication search driven by keywords. Callers set keywords, call fetchNext for
 * each page while hasNext holds, and watch the observable for the growing list of summaries.
 * Cancelling stops the search and clears the paging state.
 */
package com.pelmera.core.healthzone;

import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

import java.util.List;

public interface HealthZoneMedicationSearcher extends SCRATCHCancelable {
    void setKeywords(String keywords);
    boolean hasNext();
    void fetchNext();
    SCRATCHObservableStateImpl<List<HealthZoneMedicationSummary>> getObservable();
}
