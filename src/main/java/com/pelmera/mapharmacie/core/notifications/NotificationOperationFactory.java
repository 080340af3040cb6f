/*
 * Declares the factory that turns an authentication session plus reminder data into operations for
 * deleting, fetching and saving dosage reminders and due, renewal and profile reminder settings.
 * Each method only builds an operation; running it and reading the result is left to the caller.
 * Write and delete methods yield a BooleanResponse, while the two reads yield an FPPSBaseResponse
 * wrapping the fetched entity.
 */
package com.pelmera.mapharmacie.core.notifications;

import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.notifications.entity.DosageReminders;
import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.PatientReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

public interface NotificationOperationFactory {
    SCRATCHOperation<BooleanResponse> createDeleteDosageReminderOperation(AuthenticationSession authenticationSession, long reminderId);

    SCRATCHOperation<FPPSBaseResponse<DosageReminders>> createGetDosageRemindersOperation(AuthenticationSession authenticationSession);

    SCRATCHOperation<FPPSBaseResponse<PatientReminderSetting>> createGetProfileReminderSettingOperation(AuthenticationSession authenticationSession);

    SCRATCHOperation<BooleanResponse> createSetDosageReminderOperation(AuthenticationSession authenticationSession, DosageReminder dosageReminder);

    /**
     * Due and renewal settings apply to one prescription, so its id is passed next to the setting
     * rather than read from the setting object.
     */
    SCRATCHOperation<BooleanResponse> createSetDueReminderOperation(AuthenticationSession authenticationSession, DueReminderSetting dueReminderSetting, String prescriptionId);

    SCRATCHOperation<BooleanResponse> createSetProfileReminderSettingOperation(AuthenticationSession authenticationSession, PatientReminderSetting patientReminderSetting);

    SCRATCHOperation<BooleanResponse> createSetRenewalReminderSettingOperation(AuthenticationSession authenticationSession, RenewalReminderSetting renewalReminderSetting, String prescriptionId);
}
