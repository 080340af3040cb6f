/*
 * Handles sign-in, sign-out and account changes. Each server action comes from
 * AuthenticationOperationFactory as a SCRATCHOperation, which gets a finish handler, is started,
 * and reports its outcome through the observable the method returns. Success paths write to
 * CredentialStorage, set the ApplicationContext state to LOGGED or GUEST, and push
 * UNLOCKED_FOREGROUND to AppLockStateObservable. Clearing resets storage and the lock state. PIN
 * login and refreshSession replay the stored username and password through the two-argument
 * authenticate. The email, password and PIN checks are pure functions that return 0 or a numeric
 * code.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.core.util.Localizable;
import com.pelmera.core.utils.DeviceInfoProvider;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.List;

public class AuthenticationServiceImpl implements AuthenticationService {

    /**
     * Shortest accepted password; a 7-character password fails with 2101 before any
     * character-class check runs.
     */
    private static final int PASSWORD_MIN_LENGTH = 8;
    private static final String UPPER_CASES = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String LOWER_CASES = "abcdefghijklmnopqrstuvwxyz";
    private static final String NUMERICS   = "0123456789";
    /**
     * Union of the three sets; the last check in validatePassword rejects any character outside
     * it, such as a space or punctuation.
     */
    private static final String LEGAL_CHARS = UPPER_CASES + LOWER_CASES + NUMERICS;
    private final CredentialStorage credentialStorage;
    private final AuthenticationOperationFactory authenticationOperationFactory;
    private final ApplicationContext applicationContext;
    private final DeviceInfoProvider deviceInfoProvider;
    /**
     * Receives UNLOCKED_FOREGROUND after a successful login or a switch to guest, and goes back to
     * its initial state when authentication data is cleared.
     */
    private final AppLockStateObservable appLockStateObservable;

    public AuthenticationServiceImpl(CredentialStorage credentialStorage, AuthenticationOperationFactory authenticationOperationFactory, ApplicationContext applicationContext, DeviceInfoProvider deviceInfoProvider, AppLockStateObservable appLockStateObservable) {
        this.credentialStorage = credentialStorage;
        this.authenticationOperationFactory = authenticationOperationFactory;
        this.applicationContext = applicationContext;
        this.deviceInfoProvider = deviceInfoProvider;
        this.appLockStateObservable = appLockStateObservable;
    }

    @Override
    public SCRATCHObservableStateImpl<AuthenticationSession> authenticate(final String username, final String password) {
        // Returned at once and filled in later by the finish handler; a cancelled operation
        // without errors notifies nothing.
        final SCRATCHObservableStateImpl<AuthenticationSession> authenticationObservable = new SCRATCHObservableStateImpl<AuthenticationSession>();

        SCRATCHOperation<AuthenticatedPatient> operation = authenticationOperationFactory.createAuthenticationOperation(username, password, deviceInfoProvider.getDeviceInfo());
        // Registered before start() so the handler is already in place whenever the operation
        // finishes.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<AuthenticatedPatient>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<AuthenticatedPatient> result) {
                if (result.hasErrors()) {
                    // Code 666 keeps only the attempted username: no password is stored and no
                    // state changes. In every error case the errors are relayed below.
                    if (containsErrorWithCode(result.getErrors(), 666)) {
                        credentialStorage.setUsername(username);
                    }
                    else if (containsErrorWithCode(result.getErrors(), 401) || containsErrorWithCode(result.getErrors(), 403)) {
                        // For code 401 or 403 the clear must come before setAsGuest, because
                        // clearing removes the guest key that setAsGuest then writes back.
                        clearAuthenticationData();
                        setAsGuest();
                    }
                    authenticationObservable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    AuthenticationSession authenticationSession = result.getSuccessValue().getAuthenticationSession();
                    Analytics.registerUserAuthentication(authenticationSession);
                    // Credentials are saved only after a successful login, and the guest flag is
                    // reset so getAuthenticationMethod stops reporting Guest.
                    credentialStorage.setCredential(username, password);
                    credentialStorage.setGuest(false);
                    applicationContext.setState(ApplicationContext.State.LOGGED);
                    authenticationObservable.notifySuccess(authenticationSession);
                    appLockStateObservable.notifyEvent(AppLockState.UNLOCKED_FOREGROUND);
                }
            }
        });

        operation.start();
        return authenticationObservable;
    }

    /**
     * Linear scan over the errors; an empty list gives false.
     */
    private boolean containsErrorWithCode(List<SCRATCHOperationError> errors, int code) {
        for (SCRATCHOperationError error : errors) {
            if (error.getCode() == code) return true;
        }

        return false;
    }

    @Override
    public SCRATCHObservableStateImpl<AuthenticationSession> authenticate(final String pin) {
        // Rejects locally, with no server call, when the PIN is empty or differs from the stored
        // one. getPIN returns an empty string when no username is stored, and the emptiness check
        // stops an empty input from matching that. Example: stored 1234, input 1235 gives
        // InvalidPIN.
        if (!SCRATCHStringUtils.isNotEmpty(pin) || !pin.equals(credentialStorage.getPIN())) {
            SCRATCHObservableStateImpl<AuthenticationSession> authenticationObservable = new SCRATCHObservableStateImpl<AuthenticationSession>();
            authenticationObservable.notifyError(new SCRATCHError(AuthenticationErrorCode.InvalidPIN.ordinal(), Localizable.localize("login_error_nip_invalid")));
            return authenticationObservable;
        }

        // On a match, runs a full password login with the stored credentials, so all success and
        // error handling of the two-argument authenticate applies.
        return authenticate(credentialStorage.getUsername(), credentialStorage.getPassword());
    }

    @Override
    public void setAsGuest() {
        credentialStorage.setGuest(true);
        applicationContext.setState(ApplicationContext.State.GUEST);
        appLockStateObservable.notifyEvent(AppLockState.UNLOCKED_FOREGROUND);
    }

    @Override
    public SCRATCHObservableStateImpl<Integer> closeSession() {
        final SCRATCHObservableStateImpl<Integer> closeSessionObservable = new SCRATCHObservableStateImpl<>();
        AuthenticationSession authenticationSession = applicationContext.getAuthenticationSessionObservable().getLastResult();

        SCRATCHOperation<SCRATCHNoContent> operation = authenticationOperationFactory.createLogoutOperation(authenticationSession, deviceInfoProvider.getDeviceInfo());
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> result) {
                if (result.hasErrors()) {
                    closeSessionObservable.notifyErrors(result.getErrors());
                } else if (!result.isCancelled()) {
                    closeSessionObservable.notifySuccess(0);
                }
                // Runs on every finish outcome (error, cancel or success), so the app ends in
                // guest mode whether or not the server logout succeeded.
                setAsGuest();
            }
        });
        operation.start();

        // Called right after start without waiting for the result, so stored credentials and the
        // PIN are removed even if the logout request fails.
        clearAuthenticationData();

        return closeSessionObservable;
    }

    @Override
    public SCRATCHObservableStateImpl<AuthenticationSession> refreshSession() {
        // Re-runs the password login with the stored credentials; the current session is not read.
        return authenticate(credentialStorage.getUsername(), credentialStorage.getPassword());
    }

    @Override
    public SCRATCHObservable<Integer> changeUsername(String password, final String newUsername) {
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<Integer>(true);
        // getPassword returns null when nothing is stored, which counts as a mismatch.
        if (credentialStorage.getPassword() == null || !credentialStorage.getPassword().equals(password)) {
            // Emitted before the observable is returned, with no server call, when the given
            // password differs from the stored one.
            observable.notifyEvent(1035);
            return observable;
        }

        SCRATCHOperation<SCRATCHNoContent> operation = authenticationOperationFactory.createChangeUsernameOperation(password, newUsername);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> result) {
                if (result.hasErrors()) {
                    // Only the first error's code is forwarded; success emits 0, so callers
                    // compare against 0.
                    SCRATCHOperationError error = result.getErrors().get(0);
                    observable.notifyEvent(error.getCode());
                } else if (!result.isCancelled()) {
                    // setUsername also moves the stored PIN to the new username's key, so PIN
                    // login keeps working afterwards.
                    credentialStorage.setUsername(newUsername);
                    observable.notifyEvent(0);
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservable<Integer> changePassword(String currentPassword, final String newPassword) {
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<Integer>(true);

        // Unlike changeUsername, the current password is not checked locally; the operation's
        // result decides.
        SCRATCHOperation<SCRATCHNoContent> operation = authenticationOperationFactory.createChangePasswordOperation(currentPassword, newPassword, deviceInfoProvider.getDeviceInfo());
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> result) {
                if (result.hasErrors()) {
                    SCRATCHOperationError error = result.getErrors().get(0);
                    observable.notifyEvent(error.getCode());
                } else if (!result.isCancelled()) {
                    // Only the password is replaced; the username and its PIN key stay as they
                    // are.
                    credentialStorage.setPassword(newPassword);
                    observable.notifyEvent(0);
                }
            }
        });

        operation.start();

        return observable;
    }

    @Override
    public void clearAuthenticationData() {
        // Removes the PIN, username, password and guest flag, and returns the lock state to its
        // initial value; no operation is started.
        credentialStorage.clear();
        appLockStateObservable.setInitialState();
    }


    @Override
    public int validateEmail(String email) {
        // The email serves as its own confirmation, so the mismatch check always passes and only
        // the blank and format checks matter.
        return validateEmail(email, email);
    }

    @Override
    public int validateEmail(String email, String confirmationEmail) {
        // The first failing check decides the result: blank -11003, mismatch -11001, format
        // -11004. The format must match as a whole string: letters, digits and ._%+- before @,
        // then letters, digits, dots or hyphens, a dot, and 2 to 6 letters. Example: 'a@b' has no
        // dot-and-letters ending and returns -11004.
        if (SCRATCHStringUtils.isBlank(email) || SCRATCHStringUtils.isBlank(confirmationEmail)) {
            return -11003;

        } else if (!confirmationEmail.equals(email)) {
            return -11001;

        } else if (!email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}")) {
            return -11004;

        } else {
            return 0;
        }
    }

    @Override
    public int validatePassword(String password) {
        // Self-confirmation makes the mismatch check always pass.
        return validatePassword(password, password);
    }

    @Override
    public int validatePassword(String password, String confirmationPassword) {
        // The first failing check decides the code: blank 11002, mismatch -11002, shorter than 8
        // characters 2101, no uppercase 11003, no lowercase 11005, no digit 11004, any character
        // outside ASCII letters and digits 11006. Example: 'abcdefg1' is 8 long but lacks an
        // uppercase letter, giving 11003. 'Abcdefg1!' passes the class checks and fails on '!'
        // with 11006.
        if (SCRATCHStringUtils.isBlank(password) || SCRATCHStringUtils.isBlank(confirmationPassword)) {
            return 11002;

        } else if (!confirmationPassword.equals(password)) {
            return -11002;

        } else if (password.length() < PASSWORD_MIN_LENGTH) {
            return 2101;

        } else if (!password.matches(".*[" + UPPER_CASES + "].*")) {
            return 11003;

        } else if (!password.matches(".*[" + LOWER_CASES + "].*")) {
            return 11005;

        } else if (!password.matches(".*[" + NUMERICS + "].*")) {
            return 11004;

        } else if (!password.matches("[" + LEGAL_CHARS + "]*")) {
            return 11006;

        } else {
            return 0;
        }
    }

    @Override
    public int validatePin(String pin) {
        return validatePin(pin, pin);
    }

    @Override
    public int validatePin(String pin, String confirmationPin) {
        // A null input and a wrong format share -11006; a mismatch gives -11005.
        if (pin == null || confirmationPin == null) {
            return -11006;

        } else if (!confirmationPin.equals(pin)) {
            return -11005;

        } else if (!pin.matches("\\d{4}")) {
            // matches needs the whole string to be exactly four digits: 1234 passes, while 123 or
            // 12345 returns -11006.
            return -11006;

        } else {
            return 0;
        }
    }

    @Override
    public void setPIN(String pin) {
        credentialStorage.setPIN(pin);
    }

    @Override
    public void resetPIN() {
        credentialStorage.resetPIN();
    }

    @Override
    public boolean hasPIN() {
        return credentialStorage.hasPIN();
    }

    @Override
    public AuthenticationMethod getAuthenticationMethod() {
        // A stored PIN takes precedence over the guest flag; with neither, the user is treated as
        // a first login.
        if (SCRATCHStringUtils.isNotEmpty(credentialStorage.getPIN())) {
            return AuthenticationMethod.PIN;
        } else if (credentialStorage.isGuest()) {
            return AuthenticationMethod.Guest;
        }

        return AuthenticationMethod.FirstLogin;
    }

    @Override
    public boolean isLoggedIn() {
        // Only checks that a username is stored; after a 666 failure a username is stored without
        // a password, so this can be true without a session.
        return credentialStorage.getUsername() != null;
    }

    @Override
    public boolean isAuthenticated() {
        // Based on the application context's last session rather than on stored credentials, so it
        // can differ from isLoggedIn.
        return getAuthenticationSession() != null;
    }

    @Override
    public boolean isGuest() {
        // False whenever a PIN is stored, even if the guest flag is set, because
        // getAuthenticationMethod gives the PIN precedence.
        return getAuthenticationMethod() == AuthenticationMethod.Guest;
    }

    @Override
    public AuthenticationSession getAuthenticationSession() {
        return applicationContext.getAuthenticationSessionObservable().getLastResult();
    }

}
