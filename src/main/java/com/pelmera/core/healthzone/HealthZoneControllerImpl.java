/*
 * Implements the health zone controller as a thin layer over the operation factory. It builds the
 * topics link itself from a base URL and localized strings. Medication fetches go straight to the
 * factory. Each call for a searcher gets a new searcher that shares the same factory.
 */
package com.pelmera.core.healthzone;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.pelmera.core.healthzone.viewData.HealthZoneMedicationViewData;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

import javax.annotation.Nonnull;

public class HealthZoneControllerImpl implements HealthZoneController {
    private final HealthZoneOperationFactory operationFactory;

    private final String baseUrl;

    public HealthZoneControllerImpl(String baseUrl, HealthZoneOperationFactory operationFactory) {
        this.baseUrl = baseUrl;
        this.operationFactory = operationFactory;
    }

    @Override
    public String getHealthZoneTopicsLink() {
        // The argument is a localization key, not a literal path, so the path segment can differ
        // per language.
        return buildExternalHealthZoneLink("health_zone_subjects_path");
    }

    private String buildExternalHealthZoneLink(String path) {
        // Joins three parts with slashes: for a base B, a localized language value L and a
        // localized path P, the result is B/L/P; the base must therefore not end with a slash, or
        // the link gets a double slash.
        return String.format("%s/%s/%s", baseUrl, Localizable.localize("language"), Localizable.localize(path));
    }

    @Override
    public SCRATCHOperation<HealthZoneMedicationViewData> fetchMedication(@Nonnull HealthZoneMedicationSummary medication) {
        return operationFactory.createFetchMedicationOperation(medication);
    }

    @Override
    public SCRATCHOperation<HealthZoneMedicationViewData> fetchMedication(@Nonnull String link) {
        return operationFactory.createFetchMedicationOperation(link);
    }

    @Override
    public HealthZoneMedicationSearcher medicationSearcher() {
        // Not cached, so every caller gets its own keyword, page and result state, and cancelling
        // one searcher leaves the others running.
        return new HealthZoneMedicationSearcherImpl(operationFactory);
    }
}
