/*
 * Describes each reminder HTTP call as an anonymous FPPSHttpGetRequestParameter or
 * FPPSHttpPostRequestParameter bound to the session, overriding only the request path and, for
 * POSTs, the JSON body. Bodies are built lazily in getRequestMutableJsonNode: the superclass node
 * is fetched and the reminder fields are added to it, so whatever the base class supplies is kept.
 * Entities are serialized by their JSON mappers through the inherited jsonFactory. Due and renewal
 * settings are wrapped together with the prescription id in an extra object under Settings, while
 * dosage and profile settings go directly under Settings.
 */
package com.pelmera.mapharmacie.core.notifications;

import com.pelmera.core.operation.FPPSHttpGetRequestParameter;
import com.pelmera.core.operation.FPPSHttpPostRequestParameter;
import com.pelmera.core.operation.FPPSHttpRequestParameter;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.json.map.DosageRemindersJsonMapper;
import com.pelmera.mapharmacie.core.json.map.DueReminderSettingJsonMapper;
import com.pelmera.mapharmacie.core.json.map.PatientReminderSettingJsonMapper;
import com.pelmera.mapharmacie.core.json.map.RenewalReminderSettingJsonMapper;
import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.PatientReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class NotificationRequestFactory {
    public FPPSHttpRequestParameter createDeleteDosageReminderHttpRequestParameters(AuthenticationSession authenticationSession, final long reminderId) {
        // Delete is sent as a POST, with the id carried in the JSON body rather than in the path.
        return new FPPSHttpPostRequestParameter(authenticationSession) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                // Starting from the superclass node keeps any fields it already supplies;
                // ReminderId is then added beside them.
                SCRATCHMutableJsonNode requestNode = super.getRequestMutableJsonNode();
                requestNode.setLong("ReminderId", reminderId);
                return requestNode;
            }

            @Override
            public String getRequestPath() {
                return "/DeleteDosageReminder";
            }
        };
    }

    public FPPSHttpRequestParameter createGetDosageRemindersHttpRequestParameters(AuthenticationSession authenticationSession) {
        // A GET with no body override: the path is the only thing that varies, and the session
        // passed to the constructor is the only other input.
        return new FPPSHttpGetRequestParameter(authenticationSession) {
            @Override
            public String getRequestPath() {
                return "/GetDosageReminders";
            }
        };
    }

    public FPPSHttpRequestParameter createGetProfileReminderSettingHttpRequestParameters(AuthenticationSession authenticationSession) {
        return new FPPSHttpGetRequestParameter(authenticationSession) {
            @Override
            public String getRequestPath() {
                return "/GetProfileReminderSetting";
            }
        };
    }

    public FPPSHttpRequestParameter createSetDosageReminderHttpRequestParameters(AuthenticationSession authenticationSession, final DosageReminder dosageReminder) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                // Serialized each time the body is built, not when this factory method runs, so
                // the reminder's state at that moment is what gets sent.
                SCRATCHJsonNode dosageReminderJsonNode = new DosageRemindersJsonMapper().writeNode(jsonFactory, dosageReminder);

                SCRATCHMutableJsonNode requestNode = super.getRequestMutableJsonNode();
                requestNode.setJsonNode("Settings", dosageReminderJsonNode);
                return requestNode;
            }

            @Override
            public String getRequestPath() {
                return "/SetDosageReminder";
            }
        };
    }

    public FPPSHttpRequestParameter createSetDueReminderHttpRequestParameters(AuthenticationSession authenticationSession, final DueReminderSetting dueReminderSetting, final String prescriptionId) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode dueReminderSettingJsonNode = new DueReminderSettingJsonMapper().writeNode(jsonFactory, dueReminderSetting);

                // Nested wrapper, so the body reads Settings → {PrescriptionId,
                // DueReminderSetting}; for example, prescriptionId "123" gives
                // Settings.PrescriptionId = "123" with the serialized setting beside it under
                // DueReminderSetting.
                SCRATCHMutableJsonNode settingsJsonNode = jsonFactory.newMutableJsonNode();
                settingsJsonNode.setString("PrescriptionId", prescriptionId);
                settingsJsonNode.setJsonNode("DueReminderSetting", dueReminderSettingJsonNode);

                // The base node is fetched only after the nested settings are complete; every call
                // to this method serializes the setting again with a fresh mapper.
                SCRATCHMutableJsonNode requestNode = super.getRequestMutableJsonNode();
                requestNode.setJsonNode("Settings", settingsJsonNode);
                return requestNode;
            }

            @Override
            public String getRequestPath() {
                return "/SetDueReminder";
            }
        };
    }

    public FPPSHttpRequestParameter createSetProfileReminderSettingHttpRequestParameters(AuthenticationSession authenticationSession, final PatientReminderSetting patientReminderSetting) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                // Unlike due and renewal settings, the profile setting has no prescription id and
                // is placed directly under Settings.
                SCRATCHJsonNode patientReminderSettingJsonNode = new PatientReminderSettingJsonMapper().writeNode(jsonFactory, patientReminderSetting);
                SCRATCHMutableJsonNode requestNode = super.getRequestMutableJsonNode();
                requestNode.setJsonNode("Settings", patientReminderSettingJsonNode);
                return requestNode;
            }

            @Override
            public String getRequestPath() {
                return "/SetProfileReminderSetting";
            }
        };
    }

    public FPPSHttpRequestParameter createSetRenewalReminderSettingHttpRequestParameters(AuthenticationSession authenticationSession, final RenewalReminderSetting renewalReminderSetting, final String prescriptionId) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode renewalReminderSettingJsonNode = new RenewalReminderSettingJsonMapper().writeNode(jsonFactory, renewalReminderSetting);

                // Same nesting as the due reminder, except that the serialized setting sits under
                // the RenewalReminderSetting key.
                SCRATCHMutableJsonNode settingsJsonNode = jsonFactory.newMutableJsonNode();
                settingsJsonNode.setString("PrescriptionId", prescriptionId);
                settingsJsonNode.setJsonNode("RenewalReminderSetting", renewalReminderSettingJsonNode);

                SCRATCHMutableJsonNode requestNode = super.getRequestMutableJsonNode();
                requestNode.setJsonNode("Settings", settingsJsonNode);
                return requestNode;
            }

            @Override
            public String getRequestPath() {
                // This string alone selects the endpoint; it is not derived from the method or key
                // names, so renaming those leaves the call unchanged.
                return "/SetRenewalReminder";
            }
        };
    }
}
