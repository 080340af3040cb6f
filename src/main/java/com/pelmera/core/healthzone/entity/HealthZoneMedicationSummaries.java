/*
 * Read-only contract for one page of medication summaries, with its page position and page count.
 */
package com.pelmera.core.healthzone.entity;

import java.util.List;

public interface HealthZoneMedicationSummaries {
    List<HealthZoneMedicationSummary> medications();

    int currentPage();

    int totalPage();
}
