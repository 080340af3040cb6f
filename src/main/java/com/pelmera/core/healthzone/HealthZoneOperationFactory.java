/*
 * Declares how the health zone code creates its asynchronous operations: a medication detail fetch
 * from a summary or a link, an encoded image fetch and a raw image fetch, and a paged keyword
 * search. The controller and the searcher go through this factory, so they never build operations
 * themselves.
 */
package com.pelmera.core.healthzone;

import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummaries;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.core.healthzone.viewData.HealthZoneMedicationViewData;
import com.dralanor.scratch.core.io.SCRATCHStreamWrapper;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

import javax.annotation.Nonnull;

public interface HealthZoneOperationFactory {
    SCRATCHOperation<HealthZoneMedicationViewData> createFetchMedicationOperation(@Nonnull HealthZoneMedicationSummary medication);
    SCRATCHOperation<HealthZoneMedicationViewData> createFetchMedicationOperation(@Nonnull String link);
    SCRATCHOperation<String> createFetchMedicationImageOperation(@Nonnull String imageUrl);
    SCRATCHOperation<SCRATCHStreamWrapper> createFetchMedicationRawImageOperation(@Nonnull String sessionId, @Nonnull String imageUrl);
    SCRATCHOperation<HealthZoneMedicationSummaries> createSearchMedicationsOperation(@Nonnull String keywords, int page);
}
