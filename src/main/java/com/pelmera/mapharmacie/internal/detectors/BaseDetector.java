/*
 * Base for detectors that react to the app entering foreground or background and need its live
 * activities. The constructor registers with ForegroundDetector, and activities join and leave the
 * set through onCreate and onDestroy. Subclasses call getActivity to pick a resumed one, or finish
 * to close all of them.
 */
package com.pelmera.mapharmacie.internal.detectors;

import android.app.Activity;

import com.pelmera.mapharmacie.internal.BaseActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public abstract class BaseDetector implements ForegroundDetector.Listener {

    protected Set<BaseActivity> registeredActivities = new HashSet<>();

    public BaseDetector(ForegroundDetector foregroundDetector) {
        foregroundDetector.addListener(this);
    }

    public void onCreate(BaseActivity baseActivity) {
        registeredActivities.add(baseActivity);
    }

    public void onDestroy(BaseActivity baseActivity) {
        registeredActivities.remove(baseActivity);
    }


    @Override
    public void onBecameForeground() {

    }

    @Override
    public void onBecameBackground() {

    }

    protected Activity getActivity() {
        // Walks a copy in reverse of the set's iteration order and returns the first activity that
        // is not paused, or null when none is.
        final Iterator<BaseActivity> iterator = new LinkedList<>(registeredActivities).descendingIterator();
        while (iterator.hasNext()) {
            final BaseActivity baseActivity = iterator.next();
            if (baseActivity.isNotPaused()) {

                return baseActivity;
            }
        }

        return null;
    }

    protected void finish() {
        // Loops over a copy so the set can change, for example through onDestroy, without
        // disturbing the loop.
        final Iterator<BaseActivity> iterator = new LinkedList<>(registeredActivities).descendingIterator();
        while (iterator.hasNext()) {
            iterator.next().finish();
        }
    }
}
