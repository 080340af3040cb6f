/*
 * Tests, on the StandInServerTest base, that a call made after the server has ended the session
 * still succeeds. It signs in with a stored credential and PIN, then closes that same session
 * through the app's close-session operation. It then fetches dosage reminders, which must succeed
 * and carry the expected first message. Each step waits for a finished result before asserting.
 * The order matters: the close uses the session that sign-in produced, and the fetch must come
 * after the close.
 */
package com.pelmera.core.fpps.api;

import com.pelmera.CoreScope;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.utils.DeviceInfoProvider;
import com.pelmera.mapharmacie.StandInServerTest;
import com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactory;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.core.notifications.entity.DosageReminders;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The patient service answers a call on a session it no longer knows with the session-expired
 * message; the app turns it into a 401, opens a new session and sends the call again.
 */
@RunWith(RobolectricTestRunner.class)
public class FPPSExpiredSessionProxyTest extends StandInServerTest {

    @Test
    public void aCallOnASessionTheServerEndedOpensANewSessionAndSucceeds() {
        CredentialStorage credentialStorage = CoreScope.get().get(CredentialStorage.class);
        // The PIN is stored before authenticate is called with the same value below.
        credentialStorage.setCredential("marie@example.com", "Pharma2024");
        credentialStorage.setPIN("1234");
        AuthenticationService authenticationService = CoreScope.get().get(AuthenticationService.class);
        SCRATCHObservableStateImpl<AuthenticationSession> signIn = authenticationService.authenticate("1234");
        // The state can first hold a pending result, so the wait ends only on a result that is
        // present and no longer pending.
        waitUntil(() -> signIn.getLastResult() != null && !signIn.getLastResult().isPending());
        // The errors go into the failure message, so a failed sign-in shows why it failed.
        assertTrue(String.valueOf(signIn.getLastResult().getErrors()), signIn.getLastResult().isSuccess());

        // The session is closed on the server, as the app's own close-session call does it.
        SCRATCHOperation<BooleanResponse> close = CoreScope.get().get(AuthenticationOperationFactory.class).createCloseSessionOperation(
                authenticationService.getAuthenticationSession(), CoreScope.get().get(DeviceInfoProvider.class).getDeviceInfo());
        // The callback stores the result in a holder that the wait condition polls, since a lambda
        // cannot assign a local variable.
        AtomicReference<SCRATCHOperationResult<BooleanResponse>> closed = new AtomicReference<>();
        // Subscribed before start, so the single finish event is not missed.
        close.didFinishEvent().subscribeOnce((token, result) -> closed.set(result));
        close.start();
        waitUntil(() -> closed.get() != null);
        assertTrue(String.valueOf(closed.get().getErrors()), closed.get().isSuccess());

        SCRATCHObservableStateImpl<DosageReminders> reminders = CoreScope.get().get(NotificationService.class).fetchDosageReminders();
        waitUntil(() -> reminders.getLastResult() != null && !reminders.getLastResult().isPending());
        assertTrue(String.valueOf(reminders.getLastResult().getErrors()), reminders.getLastResult().isSuccess());
        // Checking the first reminder's text shows that real data came back, not just a success
        // flag.
        assertEquals("Vitamine D", reminders.getLastResult().getData().getDosageReminders().get(0).getMessage());
    }
}
