package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHCapture;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public final class SCRATCHObservableUtil {
    private SCRATCHObservableUtil() {
    }

    /**
     * Captures the result of an observable.
     *
     * @param observable The observable to capture.
     * @param <T>        The type of the captured value.
     *
     * @return A {@link SCRATCHCapture} wrapper containing the captured value, or null if no value was captured.
     */
    @CheckForNull
    @Nullable
    public static <T> SCRATCHCapture<T> capture(SCRATCHObservable<T> observable) {
        Capture<T> capture = new Capture<>();
        SCRATCHObservable.Token token = observable.subscribe(capture, SCRATCHSynchronousQueue.getInstance());
        token.cancel();
        T value = capture.value.get();
        // A null value and no value at all both yield null.
        return value == null ? null : new SCRATCHCapture<T>(value);
    }

    /**
     * Captures the result of an observable or null.
     *
     * @param observable The observable to capture.
     * @param <T>        The type of the captured value.
     *
     * @return The captured value. Can be null.
     */
    @CheckForNull
    @Nullable
    public static <T> T captureInnerValueOrNull(SCRATCHObservable<T> observable) {
        Capture<T> capture = new Capture<>();
        SCRATCHObservable.Token token = observable.subscribe(capture, SCRATCHSynchronousQueue.getInstance());
        token.cancel();
        return capture.value.get();
    }

    @FieldsAreNonnullByDefault
    private static class Capture<T> implements SCRATCHObservable.Callback<T> {
        /**
         * Keeps only the latest event seen before cancellation.
         */
        private final AtomicReference<T> value = new AtomicReference<>();

        @Override
        public void onEvent(@Nonnull SCRATCHObservable.Token token, T event) {
            value.set(event);
        }
    }
}
