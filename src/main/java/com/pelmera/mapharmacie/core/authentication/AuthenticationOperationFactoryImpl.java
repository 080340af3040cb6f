/*
 * Builds the authentication operations from services looked up in the CoreScope captured at
 * construction. Login, logout and password change become multi-step operation objects. Each of
 * these receives this factory and the OAuth operation factory as dependencies. Attach-device and
 * close-session are single secure HTTP posts whose JSON reply is mapped to a BooleanResponse. The
 * username change is a secure HTTP call built from the OAuth request factory, with no content
 * returned.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.CoreScope;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.oauth.api.OAuthRequestFactory;
import com.pelmera.core.oauth.credential.OAuthSessionIdProvider;
import com.pelmera.core.oauth.operation.FMCSecureHttpOperation;
import com.pelmera.core.operation.FPPSSecureHttpOperation;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.operation.AuthenticationSequentialOperation;
import com.pelmera.mapharmacie.core.authentication.operation.ChangePasswordOperation;
import com.pelmera.mapharmacie.core.authentication.operation.LogoutSequentialOperation;
import com.pelmera.mapharmacie.core.json.map.BooleanResponseJsonMapper;
import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

public class AuthenticationOperationFactoryImpl implements AuthenticationOperationFactory {

    private final CoreScope scope;
    /**
     * Supplies the request parameters for the attach-device and close-session posts.
     */
    private final AuthenticationRequestFactory requestFactory;
    /**
     * Supplies the request parameters for the username change.
     */
    private final OAuthRequestFactory oAuthRequestFactory;

    public AuthenticationOperationFactoryImpl(AuthenticationRequestFactory requestFactory,
                                              OAuthRequestFactory oAuthRequestFactory) {
        this.oAuthRequestFactory = oAuthRequestFactory;
        // CoreScope.get() is read once here, so every operation built later resolves its queues
        // and factories from this same scope.
        this.scope = CoreScope.get();
        this.requestFactory = requestFactory;
    }

    /**
     * Login is assembled as an AuthenticationSequentialOperation. Its queues, application context,
     * OAuth and patient factories and session-id provider are resolved from the scope on each
     * call, not cached in fields.
     */
    @Override
    public SCRATCHOperation<AuthenticatedPatient> createAuthenticationOperation(String login, String password, DeviceInfo deviceInfo) {
        return new AuthenticationSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(ApplicationContext.class),
                this,
                scope.get(OAuthOperationFactory.class),
                scope.get(PatientOperationFactory.class),
                scope.get(OAuthSessionIdProvider.class),
                login,
                password,
                deviceInfo);
    }

    /**
     * Builds a single secure HTTP operation from the AttachDevice parameters and reads the JSON
     * reply with BooleanResponseJsonMapper.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createAttachDeviceOperation(AuthenticationSession authenticationSession, DeviceInfo deviceInfo) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createAttachDeviceHttpRequestParameters(authenticationSession, deviceInfo))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Same shape as the attach-device call but uses the CloseSession parameters, so both share the
     * BooleanResponse mapping.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createCloseSessionOperation(AuthenticationSession authenticationSession, DeviceInfo deviceInfo) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createCloseSessionHttpRequestParameters(authenticationSession, deviceInfo))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Logout is a LogoutSequentialOperation that receives this factory, the OAuth operation
     * factory, and the session and device info it acts on.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createLogoutOperation(AuthenticationSession authenticationSession, DeviceInfo deviceInfo) {
        return new LogoutSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                this,
                scope.get(OAuthOperationFactory.class),
                authenticationSession,
                deviceInfo);
    }

    /**
     * The username change uses the OAuth request factory instead of AuthenticationRequestFactory
     * and sets no JSON response mapper, which fits its SCRATCHNoContent result.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createChangeUsernameOperation(String password, String newLogin) {
        return new FMCSecureHttpOperation.Builder<SCRATCHNoContent>()
                .coreScope(scope)
                .httpRequestParameter(oAuthRequestFactory.createChangeUsernameHttpRequestParameters(password, newLogin))
                .build();
    }

    /**
     * The password change is a ChangePasswordOperation. Besides both passwords and the device
     * info, it gets the application context and CredentialStorage from the scope.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createChangePasswordOperation(String password, String newPassword, DeviceInfo deviceInfo) {
        return new ChangePasswordOperation(scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                this,
                scope.get(OAuthOperationFactory.class),
                scope.get(ApplicationContext.class),
                scope.get(CredentialStorage.class),
                password,
                newPassword,
                deviceInfo);
    }
}
