/*
 * Static factories for observables and subjects. Constant singles come from shared
 * SCRATCHSingleValueObservable constants. The empty and never observables are two shared subjects
 * built once in the static initializer. Error singles are fresh subjects that already carry their
 * error. Timed sources are SCRATCHIntervalObservable instances driven by the timer factory from
 * SCRATCHConfiguration.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDuration;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Utility class to get some observables
 */
@ParametersAreNonnullByDefault
public final class SCRATCHObservables {
    /**
     * Shared by every element type; completion is dispatched to it in the static block below.
     */
    private static final SCRATCHObservable EMPTY_OBSERVABLE;
    /**
     * Shared subject that this class never dispatches anything to.
     */
    private static final SCRATCHObservable NEVER_OBSERVABLE;

    static {
        final SCRATCHBehaviorSubject subject = behaviorSubject();
        // Completion is dispatched before the subject is stored, so the field only ever holds the
        // completed subject.
        subject.dispatchOnCompleted();
        EMPTY_OBSERVABLE = subject;

        NEVER_OBSERVABLE = behaviorSubject();
    }

    // Prevent instantiation
    private SCRATCHObservables() {
    }

    @ObjectiveCName("just:")
    @Nonnull
    public static <T> SCRATCHObservable.SCRATCHSingle<T> just(T value) {
        // Delegates to SCRATCHSingleValueObservable.from; the boolean, empty-string and no-content
        // factories below return its shared constants instead.
        return SCRATCHSingleValueObservable.from(value);
    }

    @Nonnull
    public static SCRATCHObservable.SCRATCHSingle<Boolean> justTrue() {
        return SCRATCHSingleValueObservable.TRUE;
    }

    @Nonnull
    public static SCRATCHObservable.SCRATCHSingle<Boolean> justFalse() {
        return SCRATCHSingleValueObservable.FALSE;
    }

    @Nonnull
    public static SCRATCHObservable.SCRATCHSingle<String> justEmptyString() {
        return SCRATCHSingleValueObservable.EMPTY_STRING;
    }

    @Nonnull
    public static SCRATCHObservable.SCRATCHSingle<SCRATCHNoContent> justNoContent() {
        return SCRATCHSingleValueObservable.NO_CONTENT;
    }

    @ObjectiveCName("justOptionalWithValue:")
    @Nonnull
    public static <T> SCRATCHObservable.SCRATCHSingle<SCRATCHOptional<T>> justOptional(@Nullable T value) {
        // ofNullable maps null to the shared empty optional, so justOptional(null) emits a value
        // equal to that of justEmptyOptional().
        return just(SCRATCHOptional.ofNullable(value));
    }

    @Nonnull
    public static <T> SCRATCHObservable.SCRATCHSingle<SCRATCHOptional<T>> justEmptyOptional() {
        return just(SCRATCHOptional.empty());
    }

    @Nonnull
    public static <T> SCRATCHObservable<T> empty() {
        // Every T gets the same instance through an unchecked raw-type conversion.
        return EMPTY_OBSERVABLE;
    }

    @Nonnull
    public static <T> SCRATCHObservable<T> never() {
        // Like empty(), one instance serves every T.
        return NEVER_OBSERVABLE;
    }

    @ObjectiveCName("error:")
    @Nonnull
    public static <T> SCRATCHObservable.SCRATCHSingle<T> error(SCRATCHOperationError error) {
        // Each call creates a new subject, so the returned single holds only this error; the error
        // is dispatched before first() is taken.
        final SCRATCHBehaviorSubject<T> subject = behaviorSubject();
        subject.dispatchOnError(error);

        return subject.first();
    }

    @Nonnull
    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject() {
        return new SCRATCHBehaviorSubject<>();
    }

    @ObjectiveCName("behaviorSubjectWithInitialValue:")
    @Nonnull
    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject(T initialValue) {
        return new SCRATCHBehaviorSubject<>(initialValue);
    }

    @ObjectiveCName("interval:")
    @Nonnull
    public static SCRATCHObservable<Integer> interval(SCRATCHDuration duration) {
        // One duration serves as both initial delay and period, so interval(d) is built exactly
        // like interval(d, d).
        return new SCRATCHIntervalObservable(SCRATCHIntervalObservable.SimpleTimeSelector.configure().initialDelay(duration).period(duration).build(), SCRATCHConfiguration.timerFactory());
    }

    @ObjectiveCName("intervalWithInitial:withPeriod:")
    @Nonnull
    public static SCRATCHObservable<Integer> interval(SCRATCHDuration initialDelay, SCRATCHDuration period) {
        return new SCRATCHIntervalObservable(SCRATCHIntervalObservable.SimpleTimeSelector.configure().initialDelay(initialDelay).period(period).build(), SCRATCHConfiguration.timerFactory());
    }

    @ObjectiveCName("intervalWithTimeSelector:")
    @Nonnull
    public static SCRATCHObservable<Integer> intervalWithTimeSelector(SCRATCHFunction<Integer, SCRATCHDuration> timeSelector) {
        // The caller's function goes straight to SCRATCHIntervalObservable instead of a
        // SimpleTimeSelector.
        return new SCRATCHIntervalObservable(timeSelector, SCRATCHConfiguration.timerFactory());
    }

    @ObjectiveCName("timer:")
    @Nonnull
    public static SCRATCHObservable.SCRATCHSingle<Integer> timer(SCRATCHDuration delay) {
        // Built the same way as interval(delay), then narrowed to a single through first().
        return new SCRATCHIntervalObservable(SCRATCHIntervalObservable.SimpleTimeSelector.configure().initialDelay(delay).period(delay).build(), SCRATCHConfiguration.timerFactory()).first();
    }
}
