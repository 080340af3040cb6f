/*
 * Defines the app's authentication state and actions. It covers queries of login, PIN, guest and
 * session status; sign-in by credentials or PIN; closing and refreshing the session; PIN
 * management; username and password changes; and validation of email, password and PIN input.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

public interface AuthenticationService {
    boolean isLoggedIn();
    boolean hasPIN();
    boolean isAuthenticated();
    boolean isGuest();
    AuthenticationSession getAuthenticationSession();
    AuthenticationMethod getAuthenticationMethod();

    /**
     * Sign-in and refresh return an observable state that carries the resulting
     * AuthenticationSession.
     */
    SCRATCHObservableStateImpl<AuthenticationSession> authenticate(String login, String password);
    SCRATCHObservableStateImpl<AuthenticationSession> authenticate(String pin);
    void setAsGuest();
    SCRATCHObservableStateImpl<Integer> closeSession();
    void setPIN(String pin);
    void resetPIN();
    void clearAuthenticationData();

    /**
     * Credential changes, like closeSession, report an Integer result through an observable.
     */
    SCRATCHObservable<Integer> changeUsername(String password, String newEmail);
    SCRATCHObservable<Integer> changePassword(String oldPassword, String newPassword);

    SCRATCHObservableStateImpl<AuthenticationSession> refreshSession();

    /**
     * Each validator returns an int result; the two-argument forms also take the confirmation
     * entry to check against.
     */
    int validateEmail(String email);
    int validateEmail(String email, String confirmEmail);
    int validatePassword(String password);
    int validatePassword(String password, String confirmPassword);
    int validatePin(String pin);
    int validatePin(String pin, String confirmPin);
}
