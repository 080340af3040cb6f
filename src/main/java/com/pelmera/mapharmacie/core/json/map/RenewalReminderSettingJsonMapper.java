/*
 * Converts a renewal reminder setting between JSON and RenewalReminderSetting: the enabled flag,
 * the days before the renewal date, and a specific date time. Reading and writing use DateHelper's
 * server-date conversions in opposite directions.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class RenewalReminderSettingJsonMapper {

    /**
     * A null node still returns a new default setting, so this method never returns null.
     */
    public RenewalReminderSetting mapObject(SCRATCHJsonNode jsonNode) {
        RenewalReminderSetting renewalReminderSetting = new RenewalReminderSetting();

        if (jsonNode != null) {
            renewalReminderSetting.setEnabled(jsonNode.getBoolean("Enabled"));
            renewalReminderSetting.setDaysBeforeRenewalDate(jsonNode.getInt("DaysBeforeRenewalDate"));
            renewalReminderSetting.setSpecificDateTime(DateHelper.serverDateToLocalDate(jsonNode.getString("SpecificDateTime")));
        }

        return renewalReminderSetting;
    }

    /**
     * Unlike mapObject, this method returns null for a null setting.
     */
    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, RenewalReminderSetting renewalReminderSetting) {
        if (renewalReminderSetting == null) {
            return null;
        }

        SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
        jsonNode.setBoolean("Enabled", renewalReminderSetting.getEnabled());
        jsonNode.setInt("DaysBeforeRenewalDate", renewalReminderSetting.getDaysBeforeRenewalDate());
        jsonNode.setString("SpecificDateTime", DateHelper.localDateToServerDate(renewalReminderSetting.getSpecificDateTime()));

        return jsonNode;
    }

}
