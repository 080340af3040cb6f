/*
 * Maps a reminder-setting reply into an FPPSBaseResponse holding one PatientReminderSetting. The
 * setting comes from the "Setting" child of the root node, while the base mapper reads the common
 * response fields from the root itself. The setting is then attached with setResult.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.PatientReminderSettingJsonMapper;
import com.pelmera.mapharmacie.core.notifications.entity.PatientReminderSetting;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class ProfileReminderSettingResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<PatientReminderSetting>>
{
    private static final PatientReminderSettingJsonMapper PATIENT_REMINDER_SETTING_JSON_MAPPER = new PatientReminderSettingJsonMapper();

    @Override
    protected FPPSBaseResponse<PatientReminderSetting> createResponseObject()
    {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<PatientReminderSetting> mapObject(SCRATCHJsonNode jsonNode)
    {
        // Only the "Setting" child is passed here; the rest of the root is left to the base mapper
        // on the next line.
        PatientReminderSetting patientReminderSetting = PATIENT_REMINDER_SETTING_JSON_MAPPER.mapObject(jsonNode.getJsonNode("Setting"));
        FPPSBaseResponse<PatientReminderSetting> response = super.mapObject(jsonNode);
        response.setResult(patientReminderSetting);
        return response;
    }
}
