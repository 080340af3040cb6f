/*
 * Builds each reminder operation as an FPPSSecureHttpOperation by pairing a request description
 * from NotificationRequestFactory with a JSON response mapper. The request path, HTTP method and
 * body are all decided by the request factory; this class only picks the mapper that decodes the
 * reply. Every write and the delete share BooleanResponseJsonMapper, while the two reads use
 * dedicated mappers that produce FPPSBaseResponse wrappers. One CoreScope, captured when the
 * factory is created, is handed to every operation it builds.
 */
package com.pelmera.mapharmacie.core.notifications;

import com.pelmera.CoreScope;
import com.pelmera.core.operation.FPPSSecureHttpOperation;
import com.pelmera.core.operation.mapper.DosageRemindersResponseMapper;
import com.pelmera.core.operation.mapper.ProfileReminderSettingResponseMapper;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.json.map.BooleanResponseJsonMapper;
import com.pelmera.mapharmacie.core.notifications.entity.DosageReminders;
import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.PatientReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

public class NotificationOperationFactoryImpl implements NotificationOperationFactory {
    /**
     * Read once through CoreScope.get() when the instance is created and then reused, so every
     * operation from this factory gets the same scope object.
     */
    private final CoreScope scope = CoreScope.get();
    /**
     * Supplies the path, HTTP method and JSON body for each operation; injected by
     * NotificationOperationFactoryImpl_ItchProvider.
     */
    private final NotificationRequestFactory requestFactory;

    public NotificationOperationFactoryImpl(NotificationRequestFactory requestFactory) {
        super();
        this.requestFactory = requestFactory;
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createDeleteDosageReminderOperation(final AuthenticationSession authenticationSession, final long reminderId) {
        // Only the request description is built here; its JSON body is assembled later by that
        // object's getRequestMutableJsonNode override, from the captured reminderId. A new mapper
        // instance is created for every operation.
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createDeleteDosageReminderHttpRequestParameters(authenticationSession, reminderId))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<FPPSBaseResponse<DosageReminders>> createGetDosageRemindersOperation(AuthenticationSession authenticationSession) {
        // Read call: the mapper turns the reply into an FPPSBaseResponse wrapping DosageReminders
        // instead of a plain success flag.
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<DosageReminders>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetDosageRemindersHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new DosageRemindersResponseMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<FPPSBaseResponse<PatientReminderSetting>> createGetProfileReminderSettingOperation(AuthenticationSession authenticationSession) {
        // Same shape as the dosage read, but the reply is decoded into an FPPSBaseResponse
        // wrapping PatientReminderSetting.
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<PatientReminderSetting>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetProfileReminderSettingHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new ProfileReminderSettingResponseMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createSetDosageReminderOperation(final AuthenticationSession authenticationSession, final DosageReminder dosageReminder) {
        // The reminder is held by reference and serialized only when the request body is built, so
        // changes made to it before then end up in the request.
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createSetDosageReminderHttpRequestParameters(authenticationSession, dosageReminder))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createSetDueReminderOperation(final AuthenticationSession authenticationSession, final DueReminderSetting dueReminderSetting, final String prescriptionId) {
        // The prescription id goes through to the request factory, which places it next to the
        // serialized setting inside the Settings node.
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createSetDueReminderHttpRequestParameters(authenticationSession, dueReminderSetting, prescriptionId))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createSetProfileReminderSettingOperation(final AuthenticationSession authenticationSession, final PatientReminderSetting patientReminderSetting) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createSetProfileReminderSettingHttpRequestParameters(authenticationSession, patientReminderSetting))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createSetRenewalReminderSettingOperation(final AuthenticationSession authenticationSession, final RenewalReminderSetting renewalReminderSetting, final String prescriptionId) {
        // The request factory sends this to the /SetRenewalReminder path; success comes back
        // through the shared boolean mapper like the other writes.
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createSetRenewalReminderSettingHttpRequestParameters(authenticationSession, renewalReminderSetting, prescriptionId))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }
}
