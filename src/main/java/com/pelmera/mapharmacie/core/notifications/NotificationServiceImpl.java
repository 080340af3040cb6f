/*
 * Runs the notification and reminder requests against the backend asynchronously and builds the
 * localized text for the reminder screens. Each request method follows the same order: it creates
 * an empty observable, asks the injected factory for an operation bound to the active patient's
 * authentication session, subscribes once to the operation's finish event, starts the operation,
 * and returns the observable right away. The finish callback sends errors to notifyErrors and a
 * success that was not cancelled to notifySuccess. A cancelled result leaves the observable with
 * no notification at all. The text getters choose their keys by whether the authenticated patient
 * is also the active patient.
 */
package com.pelmera.mapharmacie.core.notifications;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.notifications.entity.DosageReminders;
import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.PatientReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public class NotificationServiceImpl implements NotificationService
{
    /**
     * Supplies the active patient, whose session authenticates every request. It also tells the
     * text getters whether the user is acting for a dependent.
     */
    private final ApplicationContext applicationContext;
    /**
     * Builds each backend operation. This class only starts those operations and relays their
     * results.
     */
    private final NotificationOperationFactory operationFactory;

    public NotificationServiceImpl(final ApplicationContext applicationContext, final NotificationOperationFactory operationFactory) {
        this.applicationContext = applicationContext;
        this.operationFactory = operationFactory;
    }

    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> deleteDosageReminder(final long id) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        SCRATCHOperation<BooleanResponse> operation = operationFactory.createDeleteDosageReminderOperation(getAuthenticationSession(), id);
        // Subscribing before start() means a finish event raised while start() runs is still
        // caught. subscribeOnce limits the callback to a single finish event.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> result) {

                // Errors are checked before cancellation, so a result that has both is reported as
                // errors. A cancelled result without errors produces no notification.
                if (result.hasErrors()) {
                    observable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    observable.notifySuccess(new SCRATCHNoContent());
                }
            }
        });

        operation.start();

        // Returned before the operation finishes. Callers learn the outcome only by observing this
        // state.
        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<DosageReminders> fetchDosageReminders() {
        final SCRATCHObservableStateImpl<DosageReminders> observable = new SCRATCHObservableStateImpl<>();

        SCRATCHOperation<FPPSBaseResponse<DosageReminders>> operation = operationFactory.createGetDosageRemindersOperation(getAuthenticationSession());
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<DosageReminders>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<DosageReminders>> result) {

                if (result.hasErrors()) {
                    observable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    // getResult() unwraps the FPPSBaseResponse envelope to reach the payload.
                    DosageReminders dosageReminders = result.getSuccessValue().getResult();
                    // The count is recorded before subscribers are notified. The payload must
                    // carry a non-null list, because size() is called on it directly inside the
                    // callback.
                    Analytics.get().countUserDoseReminder(dosageReminders.getDosageReminders().size());
                    observable.notifySuccess(dosageReminders);
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<PatientReminderSetting> fetchProfileReminderSetting() {
        final SCRATCHObservableStateImpl<PatientReminderSetting> observable = new SCRATCHObservableStateImpl<>();

        SCRATCHOperation<FPPSBaseResponse<PatientReminderSetting>> operation = operationFactory.createGetProfileReminderSettingOperation(getAuthenticationSession());
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<PatientReminderSetting>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<PatientReminderSetting>> result) {

                if (result.hasErrors()) {
                    observable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    PatientReminderSetting patientReminderSetting = result.getSuccessValue().getResult();
                    observable.notifySuccess(patientReminderSetting);
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> setDosageReminder(final DosageReminder dosageReminder) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        SCRATCHOperation<BooleanResponse> operation = operationFactory.createSetDosageReminderOperation(getAuthenticationSession(), dosageReminder);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> result) {

                if (result.hasErrors()) {
                    observable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    observable.notifySuccess(new SCRATCHNoContent());
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> setDueReminder(final DueReminderSetting dueReminderSetting, final String message) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        SCRATCHOperation<BooleanResponse> operation = operationFactory.createSetDueReminderOperation(getAuthenticationSession(), dueReminderSetting, message);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> result) {

                if (result.hasErrors()) {
                    observable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    observable.notifySuccess(new SCRATCHNoContent());
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> setProfileReminderSetting(final PatientReminderSetting patientReminderSetting) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        SCRATCHOperation<BooleanResponse> operation = operationFactory.createSetProfileReminderSettingOperation(getAuthenticationSession(), patientReminderSetting);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> result) {

                if (result.hasErrors()) {
                    observable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    observable.notifySuccess(new SCRATCHNoContent());
                }
            }
        });

        operation.start();

        return observable;
    }

    /**
     * Like setDueReminder, this passes the renewal setting and the message to a single operation.
     */
    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> setRenewalReminderSetting(
            final RenewalReminderSetting renewalReminderSetting,
            final String message)
    {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        SCRATCHOperation<BooleanResponse> operation =
                operationFactory.createSetRenewalReminderSettingOperation(getAuthenticationSession(), renewalReminderSetting, message);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> result) {

                if (result.hasErrors()) {
                    observable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    observable.notifySuccess(new SCRATCHNoContent());
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public String getRemindersHeaderTitle() {
        // Uses the own-account title when the authenticated patient is the active one, and the
        // dependent title otherwise.
        if(this.applicationContext.isAuthenticatedPatientIsActivePatient()) {
            return Localizable.localize("notification_header_title");
        } else {
            return Localizable.localize("notification_header_dependent_title");
        }
    }

    @Override
    public String getRemindersHeaderDetail() {
        return Localizable.localize("notification_header_detail");
    }

    @Override
    public String getAddReminderMessageHeaderTitle() {
        return Localizable.localize("notification_message_header_title");
    }

    @Override
    public String getAddReminderMessageHeaderDetail() {
        // For the patient's own account the detail is an empty string. For a dependent,
        // String.format inserts the active patient's first name into the localized pattern, so a
        // pattern like "for %s" becomes "for " followed by that name.
        if(this.applicationContext.isAuthenticatedPatientIsActivePatient()) {
            return "";
        } else {
            Patient activePatient = this.getActivePatient();
            return String.format(Localizable.localize("notification_message_dependent_header_detail"), activePatient.getFirstName());
        }
    }

    @Override
    public String getAddReminderMessagePlaceholder() {
        // Chooses between the plain placeholder and a dependent version that includes the active
        // patient's first name, using the same test as the header detail.
        if(this.applicationContext.isAuthenticatedPatientIsActivePatient()) {
            return Localizable.localize("notification_message_placeholder");
        } else {
            Patient activePatient = this.getActivePatient();
            return String.format(Localizable.localize("notification_message_dependent_placeholder"), activePatient.getFirstName());
        }
    }

    /**
     * Reads the last value held by the active-patient observable. Every request and the dependent
     * texts call methods on this result directly, so a patient must already be set.
     */
    private Patient getActivePatient() {
        return this.applicationContext.getActivePatientObservable().getLastResult();
    }

    /**
     * Each request is authenticated with the active patient's own session.
     */
    private AuthenticationSession getAuthenticationSession() {
        return this.getActivePatient().getAuthenticationSession();
    }
}
