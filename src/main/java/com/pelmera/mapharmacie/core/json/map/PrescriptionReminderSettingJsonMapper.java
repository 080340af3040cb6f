/*
 * Reads a prescription's reminder limits, allowed reminder types, and current due and renewal
 * settings from JSON. Unlike most mappers here, a null node yields a default
 * PrescriptionReminderSetting rather than null, and the nested renewal mapper behaves the same
 * way.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.notifications.entity.PrescriptionReminderSetting;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class PrescriptionReminderSettingJsonMapper {
    private static final DueReminderSettingJsonMapper DUEREMINDER_SETTING_MAPPER = new DueReminderSettingJsonMapper();
    /**
     * Static and shared by every instance of this mapper.
     */
    private static final RenewalReminderSettingJsonMapper RENEWALREMINDER_SETTING_MAPPER = new RenewalReminderSettingJsonMapper();

    public PrescriptionReminderSetting mapObject(SCRATCHJsonNode jsonNode) {
        PrescriptionReminderSetting prescriptionReminderSetting = new PrescriptionReminderSetting();

        if (jsonNode != null) {
            prescriptionReminderSetting.setPrescriptionId(jsonNode.getString("PrescriptionId"));
            prescriptionReminderSetting.setRenewalReminderMaxNumberOfDays(jsonNode.getInt("RenewalReminderMaxNumberOfDays"));
            prescriptionReminderSetting.setDueReminderMaxNumberOfDays(jsonNode.getInt("DueReminderMaxNumberOfDays"));
            prescriptionReminderSetting.setDueReminderMaxNumberOfRenewal(jsonNode.getInt("DueReminderMaxNumberOfRenewal"));
            // Both type fields arrive as integers and go through each enum's own valueOf(int).
            prescriptionReminderSetting.setAllowedDueReminderType(PPSEnums.DueReminderTypes.valueOf(jsonNode.getInt("AllowedDueReminderType")));
            prescriptionReminderSetting.setAllowedRenewalReminderType(PPSEnums.RenewalReminderTypes.valueOf(jsonNode.getInt("AllowedRenewalReminderType")));

            prescriptionReminderSetting.setCurrentDueReminderSetting(DUEREMINDER_SETTING_MAPPER.mapObject(jsonNode.getJsonNode("CurrentDueReminderSetting")));
            // RenewalReminderSettingJsonMapper returns a default object for a missing node, so the
            // current renewal setting is non-null whenever this branch runs.
            prescriptionReminderSetting.setCurrentRenewalReminderSetting(RENEWALREMINDER_SETTING_MAPPER.mapObject(jsonNode.getJsonNode("CurrentRenewalReminderSetting")));
        }

        return prescriptionReminderSetting;
    }

}
