/*
 * Declares the reminder service used by callers: fetch, save and delete calls that each return an
 * observable state to watch, plus getters for reminder header, message and placeholder text.
 * Writes and the delete return SCRATCHNoContent states that carry no payload, while reads carry
 * DosageReminders or PatientReminderSetting.
 */
package com.pelmera.mapharmacie.core.notifications;

import com.pelmera.mapharmacie.core.notifications.entity.DosageReminders;
import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.PatientReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

public interface NotificationService {
    SCRATCHObservableStateImpl<SCRATCHNoContent> deleteDosageReminder(long dosageReminderId);

    SCRATCHObservableStateImpl<DosageReminders> fetchDosageReminders();

    SCRATCHObservableStateImpl<PatientReminderSetting> fetchProfileReminderSetting();

    String getAddReminderMessageHeaderDetail();

    String getAddReminderMessageHeaderTitle();

    String getAddReminderMessagePlaceholder();

    String getRemindersHeaderDetail();

    String getRemindersHeaderTitle();

    SCRATCHObservableStateImpl<SCRATCHNoContent> setDosageReminder(DosageReminder dosageReminder);

    /**
     * Due and renewal settings target a single prescription, so its id is passed alongside the
     * setting.
     */
    SCRATCHObservableStateImpl<SCRATCHNoContent> setDueReminder(DueReminderSetting dueReminderSetting, String prescriptionId);

    SCRATCHObservableStateImpl<SCRATCHNoContent> setProfileReminderSetting(PatientReminderSetting patientReminderSetting);

    SCRATCHObservableStateImpl<SCRATCHNoContent> setRenewalReminderSetting(RenewalReminderSetting renewalReminderSetting, String prescriptionId);
}
