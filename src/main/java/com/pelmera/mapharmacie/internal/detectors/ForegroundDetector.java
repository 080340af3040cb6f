/*
 * Tracks whether any activity of the app is resumed and tells registered listeners when the app as
 * a whole moves to foreground or background. A single instance is created by init and registered
 * for activity lifecycle callbacks, and the get overloads return or create it. A resume sets the
 * foreground flag at once and fires onBecameForeground only on a background-to-foreground change.
 * A pause schedules a delayed check that fires onBecameBackground only if no activity has resumed
 * in the meantime. The resume and pause hooks share the foreground and paused flags and the
 * pending check runnable.
 */
package com.pelmera.mapharmacie.internal.detectors;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.dralanor.scratch.old.operation.RegisteredListeners;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = ForegroundDetector.class.getName();
    /**
     * Milliseconds to wait after a pause before treating the app as backgrounded; a resume of
     * another activity within this window, as when moving between screens, cancels the check.
     */
    public static final long CHECK_DELAY = 500;

    private static ForegroundDetector instance;

    AppLockStateObservable appLockStateObservable;

    /**
     * Listener interface for handling foreground and background events.
     * Whenever the application goes background or foreground, the listeners are called.
     */
    public interface Listener {
        void onBecameForeground();
        void onBecameBackground();
    }

    private boolean foreground = false;
    private boolean paused = true;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs
     * this object.
     */
    private Handler handler = new Handler();
    private Runnable check;

    private RegisteredListeners<Listener> listeners = new RegisteredListeners<>();

    public static ForegroundDetector init(Application application) {
        // Lifecycle registration happens only on first creation, so repeated init calls never add
        // duplicate callbacks.
        if (instance == null) {
            instance = new ForegroundDetector();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundDetector get(Application application) {
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    public static ForegroundDetector get(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            // Registration needs an Application; any other kind of application context leaves the
            // detector unavailable and throws.
            if (appContext instanceof Application) {
                return init((Application)appContext);
            }
            throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
        }
        return instance;
    }

    public static ForegroundDetector get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        return instance;
    }

    public ForegroundDetector() {
        // Fills appLockStateObservable, which onActivityResumed uses when a resume is not a
        // transition from background.
        AndroidScope.get().inject(this);
    }

    /**
     * It allows to enquire to foreground state.
     * Please do remember that if only from activity's onResume() to onPause() this would return true, not from onStart to onStop.
     *
     * @return is the application in foreground
     */
    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }


    /**
     * Adds a listener to the set of listeners notified when the application goes foreground or background.
     *
     * @param listener The listener to add
     */
    public void addListener(ForegroundDetector.Listener listener) {
        this.listeners.add(listener);
    }

    /**
     * Removes a listener from the set of listeners notified when the application goes foreground or background.
     *
     * @param listener The listener to remove
     */
    public void removeListener(ForegroundDetector.Listener listener) {
        this.listeners.remove(listener);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;

        // Cancelling the pending check is what keeps a pause followed by a resume within
        // CHECK_DELAY from reporting a background transition.
        if (check != null) {
            handler.removeCallbacks(check);
        }

        if (wasBackground){
            Log.i(TAG, "went foreground");
            listeners.notifyAllListeners(new RegisteredListeners.CallbackGenerator<Listener>() {
                @Override
                public void executeCallbackForListener(Listener listener) {
                    try {
                        // Exceptions are caught and logged per listener, so a failing listener
                        // never propagates out of the lifecycle callback.
                        listener.onBecameForeground();
                    } catch (Exception e) {
                        Log.e(TAG, "Listener threw exception!", e);
                    }
                }
            });
        } else {
            // On a resume while already foreground, the last lock state is sent again to its
            // subscribers.
            appLockStateObservable.notifyEvent(appLockStateObservable.getLastResult());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        handler.postDelayed(check = new Runnable(){
            @Override
            public void run() {
                // Example: a pause at t and a resume at t+200 ms remove this check before it runs;
                // with no resume by t+500 ms, paused is still true and the app is reported as
                // background.
                if (foreground && paused) {
                    foreground = false;
                    Log.i(TAG, "went background");

                    listeners.notifyAllListeners(new RegisteredListeners.CallbackGenerator<Listener>() {
                        @Override
                        public void executeCallbackForListener(Listener listener) {
                            try {
                                listener.onBecameBackground();
                            } catch (Exception e) {
                                Log.e(TAG, "Listener threw exception!", e);
                            }
                        }
                    });

                } else {
                    Log.i(TAG, "still foreground");
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
