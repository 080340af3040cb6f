package com.dralanor.scratch.core.event;

import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Optional is a container object which may or may not contain a non-null value.
 * <p>
 * This version of SCRATCHOptional implies the following:
 * <ul>
 *     <li>Cannot be null. Use empty instead.</li>
 *     <li>Implements #equals and #hashcode.</li>
 * </ul>
 *
 */
@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHOptional<T> {
    /**
     * The single empty instance, shared across all type parameters by unchecked casts; it holds no
     * value, so no cast can fail.
     */
    private static final SCRATCHOptional<Object> EMPTY = new SCRATCHOptional<>(null);

    @Nullable
    private final T value;

    private SCRATCHOptional(@Nullable T value) {
        this.value = value;
    }

    /**
     * Return an empty SCRATCHOptional
     */
    @Nonnull
    public static <T> SCRATCHOptional<T> empty() {
        //noinspection unchecked
        return (SCRATCHOptional<T>) EMPTY;
    }

    /**
     * Return a SCRATCHOptional describing the given value - which can be null - or an empty SCRATCHOptional if the value is null
     */
    @Nonnull
    public static <T> SCRATCHOptional<T> ofNullable(@Nullable T value) {
        // Null always maps to the shared EMPTY, so empty optionals are never allocated twice.
        if (value == null) {
            //noinspection unchecked
            return (SCRATCHOptional<T>) EMPTY;
        } else {
            return new SCRATCHOptional<>(value);
        }
    }

    /**
     * Indicate whether a value is present, i.e. whether the value is not null.
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * If a value is present, apply the provided mapping function to it, and if the result is non-null,
     * return an SCRATCHOptional describing the result. Otherwise return an empty SCRATCHOptional.
     *
     * @param mapper The mapping function to apply to a value, if present
     */
    @Nonnull
    public <R> SCRATCHOptional<R> map(@Nonnull SCRATCHFunction<T, R> mapper) {
        if (value != null) {
            // If the mapper returns null this builds a new empty optional, not EMPTY; equals and
            // hashCode still treat it as empty, but identity checks against empty() would fail.
            return new SCRATCHOptional<>(mapper.apply(value));
        } else {
            //noinspection unchecked
            return (SCRATCHOptional<R>) EMPTY;
        }
    }

    /**
     * @param defaultValue the value to be returned if there is no value present, which may be null.
     *
     * @return the value, if present, otherwise {@code defaultValue}.
     */
    @CheckForNull
    public T orElse(@Nullable T defaultValue) {
        // A present value always wins; defaultValue may be null, so the result may be null.
        return value != null ? value : defaultValue;
    }

    /**
     * If a value is present, returns the value, otherwise throws NoSuchElementException.
     *
     * @throws NoSuchElementException if no value is present
     */
    @Nonnull
    public T get() {
        if (value == null) {
            throw new NoSuchElementException();
        }
        return value;
    }

    /**
     * Indicates whether some other object is "equal to" this optional.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof, so a subclass instance never equals a plain
        // SCRATCHOptional.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SCRATCHOptional<?> that = (SCRATCHOptional<?>) o;

        final Object thisValue = this.value;
        final Object thatValue = that.value;

        // Two empty optionals are equal even if they are different instances, which covers empties
        // made by map.
        return thisValue != null ? thisValue.equals(thatValue) : thatValue == null;
    }

    /**
     * Returns the hash code for this optional.
     */
    @Override
    public int hashCode() {
        // An empty optional hashes to 0, matching equals, which treats all empties as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SCRATCHOptional{" +
                "value=" + value +
                '}';
    }
}
