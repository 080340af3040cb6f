package com.pelmera.mapharmacie;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pelmera.AndroidScope;
import com.pelmera.core.rating.AppRating;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.login.LoginActivity;
import com.pelmera.mapharmacie.onboarding.OnBoardingActivity;

import java.util.Date;

/**
 * Splash screen: counts the start for the app rating, then opens home under the PIN lock for a user
 * with a PIN, home for a guest, or onboarding on a first login.
 */
public class LauncherActivity extends BaseActivity {

    AuthenticationService authenticationService;
    AppRating appRating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the fields below are read, since they stay null until injection.
        AndroidScope.get().inject(this);

        try {
            appRating.registerAppStart(getPackageManager().getPackageInfo(getPackageName(), 0).versionName, new Date());
        } catch (PackageManager.NameNotFoundException e) {
            // The package always knows itself; nothing is counted if it does not.
        }

        Intent intent;
        switch (authenticationService.getAuthenticationMethod()) {
            case PIN:
                // Home goes under the lock, which shows it once the PIN is typed.
                startActivities(new Intent[]{HomeActivity.newIntent(this), LoginActivity.intent(this, LoginActivity.Flow.PIN_LOCKED)});
                // Finishing takes the splash off the back stack, so Back never returns to it.
                finish();
                return;
            case Guest:
                intent = HomeActivity.newIntent(this);
                break;
            // Any other authentication method starts onboarding.
            default:
                intent = OnBoardingActivity.newIntent(this);
                break;
        }
        startActivity(intent);
        finish();
    }
}
