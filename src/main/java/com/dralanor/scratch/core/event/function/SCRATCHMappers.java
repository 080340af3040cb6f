package com.dralanor.scratch.core.event.function;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHOptional;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Util class to get some pre-defined {@link SCRATCHFunction}.
 */
@ParametersAreNonnullByDefault
public final class SCRATCHMappers {

    /**
     * Only static factories live here, so the class is never instantiated.
     */
    private SCRATCHMappers() {
        // Private constructor to enforce non-instantiability
    }

    /**
     * Get a {@link SCRATCHFunction} which checks if the values passed in is equals to the expected value.
     * The equality between values is determined via {@link Object#equals}.
     *
     * @param expectedValue expected value
     * @param <T>           type of the objects being mapped
     * @return the function
     */
    @Nonnull
    @ObjectiveCName("isEqualTo:")
    public static <T> SCRATCHFunction<T, Boolean> isEqualTo(final T expectedValue) {
        // Collections.singleton accepts a null element, so a null expected value becomes a
        // one-element set holding null.
        return isEqualToAnyOf(Collections.singleton(expectedValue));
    }

    /**
     * Get a {@link SCRATCHFunction} which checks if the values passed in is equals to any of the expected values.
     * The equality between values is determined via {@link Object#equals}.
     *
     * @param expectedValue expected values
     * @param <T>           type of the objects being mapped
     * @return the function
     */
    @SafeVarargs
    @Nonnull
    @ObjectiveCName("isEqualToAnyOf:")
    public static <T> SCRATCHFunction<T, Boolean> isEqualToAnyOf(final T... expectedValue) {
        // With no arguments the list is empty, and the mapper is built with no expected values.
        return isEqualToAnyOf(Arrays.asList(expectedValue));
    }

    /**
     * Get a {@link SCRATCHFunction} which checks if the values passed in is equals to any of the expected values.
     * The equality between values is determined via {@link Object#equals}.
     *
     * @param expectedValues expected values
     * @param <T>            type of the objects being mapped
     * @return the function
     */
    @Nonnull
    @ObjectiveCName("isEqualToAnyOfCollection:")
    public static <T> SCRATCHFunction<T, Boolean> isEqualToAnyOf(final Collection<T> expectedValues) {
        return new SCRATCHIsEqualToAnyOfMapper<>(expectedValues);
    }

    /**
     * Get a {@link SCRATCHFunction} which checks if the values passed in is NOT equals to the expected value.
     * The equality between values is determined via {@link Object#equals}.
     *
     * @param expectedValue expected value
     * @param <T>           type of the objects being mapped
     * @return the function
     */
    @Nonnull
    @ObjectiveCName("isNotEqualTo:")
    public static <T> SCRATCHFunction<T, Boolean> isNotEqualTo(final T expectedValue) {
        return isNotEqualToAnyOf(Collections.singleton(expectedValue));
    }

    /**
     * Get a {@link SCRATCHFunction} which checks if the values passed in is NOT equals to any of the expected values.
     * The equality between values is determined via {@link Object#equals}.
     *
     * @param expectedValue expected values
     * @param <T>           type of the objects being mapped
     * @return the function
     */
    @SafeVarargs
    @Nonnull
    @ObjectiveCName("isNotEqualToAnyOf:")
    public static <T> SCRATCHFunction<T, Boolean> isNotEqualToAnyOf(final T... expectedValue) {
        // Varargs are wrapped as a list so they reach the same mapper as the collection overload.
        return isNotEqualToAnyOf(Arrays.asList(expectedValue));
    }

    /**
     * Get a {@link SCRATCHFunction} which checks if the values passed in is NOT equals to any of the expected values.
     * The equality between values is determined via {@link Object#equals}.
     *
     * @param expectedValues expected values
     * @param <T>            type of the objects being mapped
     * @return the function
     */
    @Nonnull
    @ObjectiveCName("isNotEqualToAnyOfCollection:")
    public static <T> SCRATCHFunction<T, Boolean> isNotEqualToAnyOf(final Collection<T> expectedValues) {
        return new SCRATCHIsNotEqualToAnyOfMapper<>(expectedValues);
    }

    /**
     * Returns a mapper that returns `true` if the input is `null`, `false` otherwise.
     *
     * @param <T> type of the value
     * @return a mapper that returns `true` if the input is `null`
     */
    @Nonnull
    public static <T> SCRATCHFunction<T, Boolean> isNull() {
        // The shared instance is typed per call site, which works because the mapper keeps no
        // state tied to T.
        return SCRATCHIsNullMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the input is NOT `null`, `false` otherwise.
     *
     * @param <T> type of the value
     * @return a mapper that returns `true` if the input is NOT `null`
     */
    @Nonnull
    public static <T> SCRATCHFunction<T, Boolean> isNotNull() {
        return SCRATCHIsNotNullMapper.sharedInstance();
    }

    /**
     * Returns a mapper that maps any input to a {@link SCRATCHNoContent}
     *
     * @param <T> type of the value
     * @return a mapper that returns NoContent
     */
    @Nonnull
    public static <T> SCRATCHFunction<T, SCRATCHNoContent> toNoContent() {
        // Every input, including null, maps to the same no-content value.
        return SCRATCHToNoContentMapper.sharedInstance();
    }

    /**
     * Returns a mapper that maps any input to its String representation.
     * The representation is return using {@link String#valueOf} method.
     *
     * @param <T> type of the value
     * @return a mapper that maps the input to its String representation
     */
    @Nonnull
    public static <T> SCRATCHFunction<T, String> asString() {
        return SCRATCHToStringMapper.sharedInstance();
    }

    /**
     * Returns a mapper that casts the input to the target type. All restrictions over parameters are done by the compiler.
     *
     * @param <T> type of the value to cast
     * @return a mapper that returns the casted input
     */
    @Nonnull
    public static <T> SCRATCHFunction<? super T, T> upCast() {
        return SCRATCHUpCastMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if a collection contains the received element, `false` otherwise.
     * The equality is determined via {@link Object#equals}.
     *
     * @param element the element used to test containment.
     * @param <T>     type of the collection value
     * @return a mapper that returns `true` if the collection contains the received element, `false` otherwise
     */
    @Nonnull
    @ObjectiveCName("contains:")
    public static <T> SCRATCHFunction<? super Collection<? extends T>, Boolean> contains(T element) {
        return containsAll(Collections.singleton(element));
    }

    /**
     * Returns a mapper that returns `true` if a collection contains all the received elements, `false` otherwise.
     * The equality is determined via {@link Object#equals}.
     *
     * @param elements the elements used to test containment.
     * @param <T>      type of the collection value
     * @return a mapper that returns `true` if the collection contains all the received elements, `false` otherwise
     */
    @SafeVarargs
    @Nonnull
    @ObjectiveCName("containsAll:")
    public static <T> SCRATCHFunction<? super Collection<? extends T>, Boolean> containsAll(T... elements) {
        return containsAll(Arrays.asList(elements));
    }

    /**
     * Returns a mapper that returns `true` if a collection contains all the received elements, `false` otherwise.
     * The equality is determined via {@link Object#equals}.
     *
     * @param elements the collection of elements used to test containment.
     * @param <T>      type of the collection value
     * @return a mapper that returns `true` if the collection contains all the received elements, `false` otherwise
     */
    @Nonnull
    @ObjectiveCName("containsAllCollection:")
    public static <T> SCRATCHFunction<? super Collection<? extends T>, Boolean> containsAll(Collection<T> elements) {
        // The mapper holds the elements, so a new one is built per call.
        return new SCRATCHContainsAllMapper<>(elements);
    }

    /**
     * Returns a mapper that returns `true` if a collection contains any of the received elements, `false` otherwise.
     * The equality is determined via {@link Object#equals}.
     *
     * @param elements the elements used to test containment.
     * @param <T>      type of the collection value
     * @return a mapper that returns `true` if the collection contains any of the received elements, `false` otherwise
     */
    @SafeVarargs
    @Nonnull
    @ObjectiveCName("containsAnyOf:")
    public static <T> SCRATCHFunction<? super Collection<? extends T>, Boolean> containsAnyOf(T... elements) {
        return containsAnyOf(Arrays.asList(elements));
    }

    /**
     * Returns a mapper that returns `true` if a collection contains any of the received elements, `false` otherwise.
     * The equality is determined via {@link Object#equals}.
     *
     * @param elements the collections of elements used to test containment.
     * @param <T>      type of the collection value
     * @return a mapper that returns `true` if the collection contains any of the received elements, `false` otherwise
     */
    @Nonnull
    @ObjectiveCName("containsAnyOfCollection:")
    public static <T> SCRATCHFunction<? super Collection<? extends T>, Boolean> containsAnyOf(Collection<T> elements) {
        return new SCRATCHContainsAnyOfMapper<>(elements);
    }

    /**
     * Returns a mapper that returns the size of a collection
     *
     * @param <T> type of the collection
     * @return a mapper that returns the size of a collection
     */
    @Nonnull
    public static <T extends Collection> SCRATCHFunction<T, Integer> size() {
        return SCRATCHSizeMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the collection is empty, `false` otherwise
     *
     * @param <T> type of the collection
     * @return a mapper that returns `true` if the collection is empty, `false` otherwise
     */
    @Nonnull
    public static <T> SCRATCHFunction<? super Collection<? extends T>, Boolean> isEmpty() {
        return SCRATCHIsEmptyMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the collection is NOT empty, `false` otherwise
     *
     * @param <T> type of the collection
     * @return a mapper that returns `true` if the collection is NOT empty `false` otherwise
     */
    @Nonnull
    public static <T> SCRATCHFunction<? super Collection<? extends T>, Boolean> isNotEmpty() {
        return SCRATCHIsNotEmptyMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the boolean is `false`, `false` otherwise.
     * Similar to the `!` operator.
     *
     * @return a mapper that returns `true` if the boolean is `false`, `false` otherwise.
     */
    @Nonnull
    public static SCRATCHFunction<Boolean, Boolean> isFalse() {
        return SCRATCHIsFalseMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the string is blank, `false` otherwise.
     *
     * @return a mapper that returns `true` if the string is blank, `false` otherwise.
     */
    @Nonnull
    public static SCRATCHFunction<String, Boolean> isBlank() {
        return SCRATCHIsBlankMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the string is NOT blank, `false` otherwise.
     *
     * @return a mapper that returns `true` if the string is NOT blank, `false` otherwise.
     */
    @Nonnull
    public static SCRATCHFunction<String, Boolean> isNotBlank() {
        return SCRATCHIsNotBlankMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns the data from a {@link SCRATCHStateData}.
     *
     * @param <T> type of the data inside the {@link SCRATCHStateData}
     * @return a mapper that returns the data from a {@link SCRATCHStateData}
     */
    @Nonnull
    public static <T> SCRATCHFunction<SCRATCHStateData<T>, T> getData() {
        return SCRATCHStateDataGetDataMapper.sharedInstance();
    }

    /**
     * Returns a mapper that replies `true` if the {@link SCRATCHStateData} is pending, `false` otherwise.
     *
     * @return a mapper that replies `true` if the {@link SCRATCHStateData} is pending, `false` otherwise.
     */
    @Nonnull
    public static SCRATCHFunction<SCRATCHStateData, Boolean> isPending() {
        return SCRATCHStateDataIsPendingMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the {@link SCRATCHStateData} is NOT pending, `false` otherwise.
     *
     * @return a mapper that returns `true` if the {@link SCRATCHStateData} is NOT pending, `false` otherwise.
     */
    @Nonnull
    public static SCRATCHFunction<SCRATCHStateData, Boolean> isNotPending() {
        return SCRATCHStateDataIsNotPendingMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the {@link SCRATCHStateData} is a success, `false` otherwise.
     *
     * @return a mapper that returns `true` if the {@link SCRATCHStateData} is a success, `false` otherwise.
     */
    @Nonnull
    public static SCRATCHFunction<SCRATCHStateData, Boolean> isSuccess() {
        return SCRATCHStateDataIsSuccessMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns `true` if the {@link SCRATCHStateData} contains 1 or more error, `false` otherwise.
     *
     * @return a mapper that returns `true` if the {@link SCRATCHStateData} contains 1 or more error, `false` otherwise.
     */
    @Nonnull
    public static SCRATCHFunction<SCRATCHStateData, Boolean> hasErrors() {
        return SCRATCHStateDataHasErrorsMapper.sharedInstance();
    }

    /**
     * Returns a mapper that returns the data from a {@link SCRATCHStateData}.
     * If the {@link SCRATCHStateData} is not a success, return the provided defaultData
     *
     * @param defaultData the data to return if the {@link SCRATCHStateData} is not a success
     * @param <T>         type of the data inside the {@link SCRATCHStateData}
     * @return a mapper that returns the data from a {@link SCRATCHStateData}
     */
    @Nonnull
    @ObjectiveCName("successValueOrDefault:")
    public static <T> SCRATCHFunction<SCRATCHStateData<T>, T> successValueOrDefault(final T defaultData) {
        return new SCRATCHSuccessValueOrDefaultMapper<>(defaultData);
    }

    /**
     * Returns a mapper that maps all values inside a {@link SCRATCHStateData} using the provided {@link SCRATCHFunction}.
     *
     * @param mapper a mapper used to map the values inside the {@link SCRATCHStateData}
     * @param <T>    type of the data inside the {@link SCRATCHStateData} to be mapped
     * @param <U>    type of the data inside the {@link SCRATCHStateData} after mapping
     * @return a mapper that maps all values inside a {@link SCRATCHStateData} using the provided {@link SCRATCHFunction}
     */
    @Nonnull
    @ObjectiveCName("mapSuccessWithFunction:")
    public static <T, U> SCRATCHFunction<SCRATCHStateData<T>, SCRATCHStateData<U>> mapSuccessWith(SCRATCHFunction<T, U> mapper) {
        return new SCRATCHStateDataSuccessMapperWithFunction<>(mapper);
    }

    /**
     * Returns a mapper that upcasts a {@link SCRATCHStateData}
     *
     * @param <T> type of the data inside the {@link SCRATCHStateData}
     * @return a mapper that upcasts a {@link SCRATCHStateData}
     */
    @Nonnull
    public static <T> SCRATCHFunction<SCRATCHStateData<? extends T>, SCRATCHStateData<T>> upCastStateData() {
        return SCRATCHUpCastStateDataMapper.sharedInstance();
    }

    /**
     * Returns a mapper that maps a value to a {@link SCRATCHOptional}
     *
     * @param <T> type of the value to maps to a {@link SCRATCHOptional}
     * @return a mapper that maps a value to a {@link SCRATCHOptional}
     */
    @Nonnull
    public static <T> SCRATCHFunction<T, SCRATCHOptional<T>> asOptional() {
        return SCRATCHAsOptionalMapper.sharedInstance();
    }

    /**
     * Returns a mapper that maps a {@link SCRATCHOptional} to `true` if it contains a value, `false` otherwise.
     *
     * @param <T> type of the value inside the {@link SCRATCHOptional}
     * @return a mapper that maps a {@link SCRATCHOptional} to `true` if it contains a value, `false` otherwise.
     */
    @Nonnull
    public static <T> SCRATCHFunction<SCRATCHOptional<T>, Boolean> isPresent() {
        return SCRATCHIsPresentMapper.sharedInstance();
    }

    /**
     * Returns a mapper that maps a {@link SCRATCHOptional} to `true` if it does NOT contain a value, `false` otherwise.
     *
     * @param <T> type of the value inside the {@link SCRATCHOptional}
     * @return a mapper that maps a {@link SCRATCHOptional} to `true` if it does NOT contain a value, `false` otherwise.
     */
    @Nonnull
    public static <T> SCRATCHFunction<SCRATCHOptional<T>, Boolean> isNotPresent() {
        return SCRATCHIsNotPresentMapper.sharedInstance();
    }

    /**
     * Returns a mapper that unwrap a {@link SCRATCHOptional}
     *
     * @param other the value to map to if the {@link SCRATCHOptional} is empty
     * @param <T>    type of the value inside the {@link SCRATCHOptional}
     * @return a mapper that unwrap a {@link SCRATCHOptional}
     */
    @Nonnull
    public static <T> SCRATCHFunction<SCRATCHOptional<T>, T> orElse(final T other) {
        return new SCRATCHOrElseMapper<>(other);
    }
}
