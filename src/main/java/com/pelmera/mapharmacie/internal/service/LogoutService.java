/*
 * Asks the user to confirm logging out and, on confirmation, resets the local session and returns
 * to onboarding. handleLogout shows an AlertDialog on the given activity. Only the positive button
 * has a listener, so answering no just dismisses the dialog and changes nothing.
 */
package com.pelmera.mapharmacie.internal.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.onboarding.OnBoardingActivity;

public class LogoutService {

    private final AuthenticationService authenticationService;
    private final ApplicationSessionCache applicationSessionCache;
    private final ApplicationContext applicationContext;

    public LogoutService(AuthenticationService authenticationService,
                         ApplicationSessionCache applicationSessionCache,
                         ApplicationContext applicationContext) {

        this.authenticationService = authenticationService;
        this.applicationSessionCache = applicationSessionCache;
        this.applicationContext = applicationContext;
    }

    public void handleLogout(final Activity activity) {

        new AlertDialog.Builder(activity)
                .setTitle(R.string.disconnect_question_title)
                .setMessage(R.string.disconnect_question_text)
                .setPositiveButton(R.string.prompt_yes_answer, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cache clearing, the switch to the GUEST state and closing the session
                        // are all called before the onboarding activity is started.
                        applicationSessionCache.clearCache();
                        applicationContext.setState(ApplicationContext.State.GUEST);
                        authenticationService.closeSession();

                        Intent disconnectSuccessIntent = OnBoardingActivity.newIntent(activity);
                        // setFlags replaces, rather than adds to, any flags that newIntent may
                        // already have put on the intent.
                        disconnectSuccessIntent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
                        activity.startActivity(disconnectSuccessIntent);
                    }
                })
                .setNegativeButton(R.string.prompt_no_answer, null)
                .show();
    }

}
