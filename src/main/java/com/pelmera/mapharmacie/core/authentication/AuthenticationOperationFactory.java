/*
 * Defines how authentication operations are created: credential login, attaching a device to a
 * session, closing a session, logout, and changing the username or password. Each method only
 * builds a SCRATCHOperation typed by its result. The session and device calls take the
 * AuthenticationSession and DeviceInfo they act on.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

public interface AuthenticationOperationFactory {
    /**
     * The login result is an AuthenticatedPatient rather than a bare session.
     */
    SCRATCHOperation<AuthenticatedPatient> createAuthenticationOperation(String login, String password, DeviceInfo deviceInfo);
    SCRATCHOperation<BooleanResponse> createAttachDeviceOperation(AuthenticationSession authenticationSession, DeviceInfo deviceInfo);
    SCRATCHOperation<BooleanResponse> createCloseSessionOperation(AuthenticationSession authenticationSession, DeviceInfo deviceInfo);
    SCRATCHOperation<SCRATCHNoContent> createLogoutOperation(AuthenticationSession authenticationSession, DeviceInfo deviceInfo);
    SCRATCHOperation<SCRATCHNoContent> createChangeUsernameOperation(String password, String newLogin);
    SCRATCHOperation<SCRATCHNoContent> createChangePasswordOperation(String password, String newPassword, DeviceInfo deviceInfo);
}
