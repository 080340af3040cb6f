/*
 * Converts patient reminder settings between JSON and PatientReminderSetting in both directions.
 * Four integer communication-mode fields are wrapped in CommunicationModes on reading and
 * unwrapped with getValue on writing. The same nine keys appear in both methods, so a key renamed
 * on only one side stops values from round-tripping.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.CommunicationModes;
import com.pelmera.mapharmacie.core.notifications.entity.PatientReminderSetting;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class PatientReminderSettingJsonMapper {

    public PatientReminderSetting mapObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        // Each raw integer is passed to a CommunicationModes constructor, and writeNode later
        // reads it back through getValue.
        CommunicationModes commModesDosageReminder = new CommunicationModes(jsonNode.getInt("CommModesDosageReminder"));
        CommunicationModes commModesImportantAnnounce = new CommunicationModes(jsonNode.getInt("CommModesImportantAnnounce"));
        CommunicationModes commModesRenewalReminder = new CommunicationModes(jsonNode.getInt("CommModesRenewalReminder"));
        CommunicationModes commModesDueReminder = new CommunicationModes(jsonNode.getInt("CommModesDueReminder"));

        PatientReminderSetting reminderSetting = new PatientReminderSetting();
        reminderSetting.setCommModesDosageReminder(commModesDosageReminder);
        reminderSetting.setCommModesImportantAnnounce(commModesImportantAnnounce);
        reminderSetting.setCommModesRenewalReminder(commModesRenewalReminder);
        reminderSetting.setCommModesDueReminder(commModesDueReminder);
        // Enabled flags and day or renewal counts are copied as plain booleans and ints, with no
        // conversion.
        reminderSetting.setRenewalReminderEnabled(jsonNode.getBoolean("RenewalReminderEnabled"));
        reminderSetting.setRenewalRemainingDays(jsonNode.getInt("RenewalRemainingDays"));
        reminderSetting.setDueReminderEnabled(jsonNode.getBoolean("DueReminderEnabled"));
        reminderSetting.setDueRemainingDays(jsonNode.getInt("DueRemainingDays"));
        reminderSetting.setDueRemainingRenewals(jsonNode.getInt("DueRemainingRenewals"));

        return reminderSetting;
    }

    /**
     * Returns null for a null setting; otherwise it fills a new mutable node from the caller's
     * factory.
     */
    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, PatientReminderSetting reminderSetting) {
        if (reminderSetting == null) {
            return null;
        }

        SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
        // getValue is called directly on each getter, so all four CommunicationModes must be
        // non-null; a setting produced by mapObject always has all four set.
        jsonNode.setInt("CommModesDosageReminder", reminderSetting.getCommModesDosageReminder().getValue());
        jsonNode.setInt("CommModesImportantAnnounce", reminderSetting.getCommModesImportantAnnounce().getValue());
        jsonNode.setInt("CommModesRenewalReminder", reminderSetting.getCommModesRenewalReminder().getValue());
        jsonNode.setInt("CommModesDueReminder", reminderSetting.getCommModesDueReminder().getValue());
        jsonNode.setBoolean("RenewalReminderEnabled", reminderSetting.getRenewalReminderEnabled());
        jsonNode.setInt("RenewalRemainingDays", reminderSetting.getRenewalRemainingDays());
        jsonNode.setBoolean("DueReminderEnabled", reminderSetting.getDueReminderEnabled());
        jsonNode.setInt("DueRemainingDays", reminderSetting.getDueRemainingDays());
        jsonNode.setInt("DueRemainingRenewals", reminderSetting.getDueRemainingRenewals());

        return jsonNode;
    }

}
