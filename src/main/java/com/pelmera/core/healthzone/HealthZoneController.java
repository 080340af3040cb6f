/*
 * Declares the health zone entry points that callers use: a topics link, a medication detail fetch
 * by summary or by link, and a keyword searcher for medications. Each fetch returns an
 * asynchronous operation that produces view data.
 */
package com.pelmera.core.healthzone;

import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.core.healthzone.viewData.HealthZoneMedicationViewData;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

import javax.annotation.Nonnull;

public interface HealthZoneController {
    String getHealthZoneTopicsLink();
    SCRATCHOperation<HealthZoneMedicationViewData> fetchMedication(@Nonnull HealthZoneMedicationSummary medication);
    SCRATCHOperation<HealthZoneMedicationViewData> fetchMedication(@Nonnull String link);
    HealthZoneMedicationSearcher medicationSearcher();
}
