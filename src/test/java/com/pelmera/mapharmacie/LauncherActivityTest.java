package com.pelmera.mapharmacie;

import android.content.Intent;
import android.os.Looper;

import com.pelmera.mapharmacie.onboarding.OnBoardingActivity;
import com.pelmera.mapharmacie.onboarding.OnBoardingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest extends StandInServerTest {

    @Test
    public void firstInstallOpensOnboarding() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).create().get();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onBoarding.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof OnBoardingFragment);
    }
}
