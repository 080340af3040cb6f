/*
 * Builds a StateListDrawable for a round icon button, with one circle-and-icon layer for each view
 * state. withState opens a StateBuilderWrapper that configures its own
 * CircleTintedDrawableBuilder. Calling withState or build on that wrapper appends the finished
 * state to the shared states list, then either opens the next state or assembles the list. States
 * enter the StateListDrawable in the order they were appended, and the first matching entry wins,
 * so the empty NORMAL_STATE belongs last.
 */
package com.pelmera.mapharmacie.internal.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

public class ButtonDrawableBuilder {
    public static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed};
    /**
     * An empty state array matches any view state, so an entry using it catches whatever the
     * earlier entries did not.
     */
    public static final int[] NORMAL_STATE = new int[]{};

    private final Resources resources;
    private final int iconDrawableResource;
    private final List<State> states = new ArrayList<>();
    /**
     * Each wrapper reads this when it appends its state, so set it before calling the wrapper's
     * withState or build. Null leaves icons at their bitmap size.
     */
    private Integer circumference;

    public ButtonDrawableBuilder(Resources resources, int iconDrawableResource) {
        this.resources = resources;
        this.iconDrawableResource = iconDrawableResource;
    }

    public StateBuilderWrapper withState(int[] state) {
        return new StateBuilderWrapper(state);
    }

    public ButtonDrawableBuilder setCircleCircumference(int circumference) {
        this.circumference = circumference;
        return this;

    }

    /**
     * Adds only states already appended; a wrapper still being configured is dropped unless its
     * own build is used instead.
     */
    public StateListDrawable build() {
        StateListDrawable stateListDrawable = new StateListDrawable();

        for (State state : states) {
            stateListDrawable.addState(state.state, state.drawable);
        }

        return stateListDrawable;
    }

    private static class State {
        private int[] state;

        private Drawable drawable;

        private State(int[] state, Drawable drawable) {
            this.state = state;
            this.drawable = drawable;
        }
    }

    public class StateBuilderWrapper {
        private final CircleTintedDrawableBuilder wrapperBuilder;

        private final int[] state;

        private StateBuilderWrapper(int[] state) {
            wrapperBuilder = new CircleTintedDrawableBuilder(resources, iconDrawableResource);
            this.state = state;
        }

        public StateBuilderWrapper setCircleColor(int color) {
            wrapperBuilder.setCircleColor(color);
            return this;
        }

        public StateBuilderWrapper setCircleIsFilled(boolean isFilled) {
            wrapperBuilder.setCircleIsFilled(isFilled);
            return this;
        }

        public StateBuilderWrapper setIconTintColor(int iconTintColor) {
            wrapperBuilder.setIconTintColor(iconTintColor);
            return this;
        }

        public StateBuilderWrapper withState(int[] state) {
            addSelf();
            return new StateBuilderWrapper(state);
        }

        public StateListDrawable build() {
            addSelf();
            return ButtonDrawableBuilder.this.build();
        }

        private void addSelf() {
            states.add(new State(state, wrapperBuilder.setCircleCircumference(circumference).build()));
        }
    }
}
