/*
 * Maps a dosage reminders response: the DosageReminders array becomes one DosageReminders object
 * set as the result, and the base mapper creates the response and fills its messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.DosageRemindersJsonMapper;
import com.pelmera.mapharmacie.core.notifications.entity.DosageReminders;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class DosageRemindersResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<DosageReminders>> {

    /**
     * One mapper instance shared by every DosageRemindersResponseMapper object.
     */
    private static final DosageRemindersJsonMapper DOSAGE_REMINDERS_JSON_MAPPER = new DosageRemindersJsonMapper();

    @Override
    protected FPPSBaseResponse<DosageReminders> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<DosageReminders> mapObject(SCRATCHJsonNode node) {
        // The whole array is handed over at once and comes back as a single DosageReminders
        // object, not a list.
        DosageReminders dosageReminders = DOSAGE_REMINDERS_JSON_MAPPER.mapObject(node.getJsonArray("DosageReminders"));

        // Messages are read from the top-level node, not from the array.
        FPPSBaseResponse<DosageReminders> response = super.mapObject(node);
        response.setResult(dosageReminders);
        return response;
    }
}
