/*
 * Declares one HTTP call that fetches a medication image as a stream, given a session id and a din
 * value.
 */
package com.pelmera.core.healthzone;

import com.dralanor.scratch.core.io.SCRATCHStreamWrapper;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;

public interface HealthZoneHttpService {
    SCRATCHHttpOperation<SCRATCHStreamWrapper> fetchMedicationImage(
            String sessionId,
            String din);
}
