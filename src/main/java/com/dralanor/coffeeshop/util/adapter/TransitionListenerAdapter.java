package com.dralanor.coffeeshop.util.adapter;

import android.transition.Transition;

/**
 * A TransitionListener that does nothing, so subclasses override only the callbacks they need.
 */
public class TransitionListenerAdapter implements Transition.TransitionListener {
    /**
     * All five callbacks are empty, so overrides need no super call.
     */
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
