/*
 * Decides, each time the app returns to the foreground, whether to lock it behind the PIN screen,
 * and publishes the lock state on AppLockStateObservable. shouldTrigger requires a logged-in
 * activity with a PIN, no PIN-locked login already open, and at least LOCK_DELAY since
 * lastBackgroundTime. doNotLockYet moves that time to now so the lock is held off for a while.
 */
package com.pelmera.mapharmacie.internal.detectors;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.core.authentication.AppLockState;
import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.login.LoginActivity;

import java.util.HashSet;

public class PinDetector extends BaseDetector {

    private static final long LOCK_DELAY = 60 * 1000; //1 min
    private long lastBackgroundTime = 0;

    AppLockStateObservable appLockStateObservable;

    public PinDetector(ForegroundDetector foregroundDetector) {
        super(foregroundDetector);
    }

    @Override
    public void onCreate(BaseActivity baseActivity) {
        super.onCreate(baseActivity);
        // Injection runs on every registration, so appLockStateObservable is set only once an
        // activity has gone through onCreate.
        AndroidScope.get().inject(this);
    }

    @Override
    public void onBecameForeground() {
        // The first qualifying activity launches the PIN-locked login and the loop stops; if none
        // qualifies, the app is reported unlocked.
        for (final BaseActivity activity : new HashSet<>(registeredActivities)) {
            if (shouldTrigger(activity)) {
                appLockStateObservable.notifyEvent(AppLockState.LOCKED_FOREGROUND);
                lastBackgroundTime = 0;
                activity.startActivity(LoginActivity.intent(activity, LoginActivity.Flow.PIN_LOCKED));
                return;
            }
        }

        appLockStateObservable.notifyEvent(AppLockState.UNLOCKED_FOREGROUND);
        lastBackgroundTime = 0;
    }

    @Override
    public void onBecameBackground() {
        super.onBecameBackground();
        appLockStateObservable.notifyEvent(AppLockState.LOCKED_BACKGROUND);
    }

    public boolean shouldTrigger(BaseActivity baseActivity) {
        // lastBackgroundTime stays 0 unless doNotLockYet was called, which makes delta the full
        // clock value; after doNotLockYet at t, a foreground at t+30 s gives 30000 < 60000 and no
        // lock.
        long delta = System.currentTimeMillis() - lastBackgroundTime;

        return baseActivity != null
                && baseActivity.isLoggedIn()
                && baseActivity.hasPin()
                && !(baseActivity instanceof LoginActivity)
                && !hasPinLockedActivityInBackstack()
                && delta >= LOCK_DELAY;
    }

    public boolean hasPinLockedActivityInBackstack() {
        boolean result = false;

        for (final BaseActivity activity : new HashSet<>(registeredActivities)) {
            if (activity instanceof LoginActivity) {
                result |= ((LoginActivity)activity).isPinLockedFlow();
            }
        }

        return result;
    }

    public void doNotLockYet() {
        lastBackgroundTime = System.currentTimeMillis();
    }
}
