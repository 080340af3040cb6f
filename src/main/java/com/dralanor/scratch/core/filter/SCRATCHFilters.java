package com.dralanor.scratch.core.filter;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.event.SCRATCHOptional;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * List of {@link SCRATCHFilter} static factory methods.
 */
@ParametersAreNonnullByDefault
public final class SCRATCHFilters {
    /**
     * Private so the class serves only as a holder of static factory methods.
     */
    private SCRATCHFilters() {
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is equal to the given object.
     *
     * @param expected the expected object.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("isEqualTo:")
    @Nonnull
    public static <T> SCRATCHFilter<T> isEqualTo(final T expected) {
        // Wraps the single value in a one-element list so equality rules match the multi-value
        // variant exactly.
        return isEqualToAnyOf(Collections.singletonList(expected));
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is equal to any of the given objects.
     *
     * @param expectedValues the expected objects.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("isEqualToAnyOf:")
    @SafeVarargs
    @Nonnull
    public static <T> SCRATCHFilter<T> isEqualToAnyOf(final T... expectedValues) {
        // Arrays.asList views the varargs array without copying, so a caller-supplied array
        // changed later changes what the filter matches.
        return isEqualToAnyOf(Arrays.asList(expectedValues));
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is equal to any of the given objects.
     *
     * @param expectedValues the expected objects.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("isEqualToAnyOfCollection:")
    @Nonnull
    public static <T> SCRATCHFilter<T> isEqualToAnyOf(final Collection<T> expectedValues) {
        // The collection reference is handed over as is; whether the filter copies it depends on
        // SCRATCHIsEqualToAnyOfFilter.
        return new SCRATCHIsEqualToAnyOfFilter<>(expectedValues);
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is not equal to the given object.
     *
     * @param expected the expected object.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("isNotEqualTo:")
    @Nonnull
    public static <T> SCRATCHFilter<T> isNotEqualTo(final T expected) {
        // Reuses the collection path, so "not equal to x" behaves the same as "not equal to any of
        // [x]".
        return isNotEqualToAnyOf(Collections.singletonList(expected));
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is not equal to each of the given objects.
     *
     * @param expectedValues the expected objects.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("isNotEqualToAnyOf:")
    @SafeVarargs
    @Nonnull
    public static <T> SCRATCHFilter<T> isNotEqualToAnyOf(final T... expectedValues) {
        // As with isEqualToAnyOf, the varargs array is viewed rather than copied.
        return isNotEqualToAnyOf(Arrays.asList(expectedValues));
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is not equal to each of the given objects.
     *
     * @param expectedValues the expected objects.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("isNotEqualToAnyOfCollection:")
    @Nonnull
    public static <T> SCRATCHFilter<T> isNotEqualToAnyOf(final Collection<T> expectedValues) {
        // Passes when the value matches none of the entries; with an empty collection that depends
        // on SCRATCHIsNotEqualToAnyOfFilter.
        return new SCRATCHIsNotEqualToAnyOfFilter<>(expectedValues);
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is {@code null}.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static <T> SCRATCHFilter<T> isNull() {
        // Returns one shared stateless instance, so no allocation happens per call and identity
        // comparisons between results hold.
        return SCRATCHIsNullFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is not {@code null}.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static <T> SCRATCHFilter<T> isNotNull() {
        // Shared stateless instance, reused on every call.
        return SCRATCHIsNotNullFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered collection contains the given element.
     *
     * @param element the expected element.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("contains:")
    @Nonnull
    public static <T> SCRATCHFilter<? super Collection<? extends T>> contains(final T element) {
        // The return type uses "? super Collection<? extends T>" so the filter can be applied to
        // collections of any subtype of T.
        return containsAll(Collections.singletonList(element));
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered collection contains all of the given elements.
     *
     * @param elements the expected elements.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("containsAll:")
    @SafeVarargs
    @Nonnull
    public static <T> SCRATCHFilter<? super Collection<? extends T>> containsAll(final T... elements) {
        // Varargs view over the caller's array; no copy is made here.
        return containsAll(Arrays.asList(elements));
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered collection contains all of the given elements.
     *
     * @param elements the expected elements.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("containsAllCollection:")
    @Nonnull
    public static <T> SCRATCHFilter<? super Collection<? extends T>> containsAll(final Collection<T> elements) {
        // Every element must be present; an empty elements collection makes the outcome depend on
        // SCRATCHContainsAllFilter.
        return new SCRATCHContainsAllFilter<>(elements);
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered collection contains at least one of the given elements.
     *
     * @param elements the expected elements.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("containsAnyOf:")
    @SafeVarargs
    @Nonnull
    public static <T> SCRATCHFilter<? super Collection<? extends T>> containsAnyOf(final T... elements) {
        // Varargs view over the caller's array; no copy is made here.
        return containsAnyOf(Arrays.asList(elements));
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered collection contains at least one of the given elements.
     *
     * @param elements the expected elements.
     * @return a {@link SCRATCHFilter}.
     */
    @ObjectiveCName("containsAnyOfCollection:")
    @Nonnull
    public static <T> SCRATCHFilter<? super Collection<? extends T>> containsAnyOf(final Collection<T> elements) {
        // At least one element must be present; behaviour on an empty collection is decided by
        // SCRATCHContainsAnyOfFilter.
        return new SCRATCHContainsAnyOfFilter<>(elements);
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered collection is empty.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static <T> SCRATCHFilter<? super Collection<? extends T>> isEmpty() {
        // One raw shared instance serves every T, since emptiness does not depend on the element
        // type.
        return SCRATCHIsEmptyFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered collection is not empty.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static <T> SCRATCHFilter<? super Collection<? extends T>> isNotEmpty() {
        // One raw shared instance serves every T, since emptiness does not depend on the element
        // type.
        return SCRATCHIsNotEmptyFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is {@code true}.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static SCRATCHFilter<Boolean> isTrue() {
        // A null Boolean fails this filter rather than throwing.
        return SCRATCHIsTrueFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered object is {@code false}.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static SCRATCHFilter<Boolean> isFalse() {
        // A null Boolean fails this filter too, so isFalse is not the negation of isTrue.
        return SCRATCHIsFalseFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered string is blank.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static SCRATCHFilter<String> isBlank() {
        // Blank is defined by SCRATCHStringUtils.isBlank, not String.isEmpty.
        return SCRATCHIsBlankFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered string is not blank.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static SCRATCHFilter<String> isNotBlank() {
        return SCRATCHIsNotBlankFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered state data is not pending.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static SCRATCHFilter<SCRATCHStateData> isNotPending() {
        // Not pending covers both success and error states.
        return SCRATCHStateDataIsNotPendingFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered state data is considered a success.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static SCRATCHFilter<SCRATCHStateData> isSuccess() {
        // Shared stateless instance, reused on every call.
        return SCRATCHStateDataIsSuccessFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered state data has errors.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static SCRATCHFilter<SCRATCHStateData> hasErrors() {
        // Shared stateless instance, reused on every call.
        return SCRATCHStateDataHasErrorsFilter.sharedInstance();
    }

    /**
     * Creates a {@link SCRATCHFilter} that succeeds iff the filtered {@link SCRATCHOptional} is present.
     *
     * @return a {@link SCRATCHFilter}.
     */
    @Nonnull
    public static <T> SCRATCHFilter<SCRATCHOptional<T>> isPresent() {
        // Only checks presence; the wrapped value is never read.
        return SCRATCHIsPresentFilter.sharedInstance();
    }
}
