/*
 * Snapshot of an operation's state (pending, successful or failed), optionally carrying data and a
 * list of errors. Only the static factories build instances, and they fix the flag pairs:
 * createPending gives pending=true and success=false, createSuccess gives false and true, and
 * createWithError or createWithErrors gives false and false. The error state is therefore the one
 * where both flags are false. equals and hashCode cover all four fields, so two snapshots with the
 * same flags, equal data and equal error lists compare equal.
 */
package com.dralanor.scratch.core.event;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public final class SCRATCHStateData<T> implements Serializable {
    private final boolean isPending;
    private final boolean isSuccess;
    @Nullable
    private final T data;
    private final List<SCRATCHOperationError> errors;

    @ObjectiveCName("initWithPending:success:data:errors:")
    private SCRATCHStateData(boolean isPending, boolean isSuccess, @Nullable T value, List<SCRATCHOperationError> errors) {
        this.isPending = isPending;
        this.isSuccess = isSuccess;
        this.data = value;
        this.errors = errors;
    }

    @Nonnull
    public static <T> SCRATCHStateData<T> createPending() {
        return new SCRATCHStateData<T>(true, false, null, Collections.<SCRATCHOperationError>emptyList());
    }

    @Nonnull
    @ObjectiveCName("createPendingWithData:")
    public static <T> SCRATCHStateData<T> createPending(@Nullable T data) {
        return new SCRATCHStateData<T>(true, false, data, Collections.<SCRATCHOperationError>emptyList());
    }

    @Nonnull
    @ObjectiveCName("createWithSuccessData:")
    public static <T> SCRATCHStateData<T> createSuccess(@Nullable T data) {
        return new SCRATCHStateData<T>(false, true, data, Collections.<SCRATCHOperationError>emptyList());
    }

    @Nonnull
    @ObjectiveCName("createWithError:data:")
    public static <T> SCRATCHStateData<T> createWithError(SCRATCHOperationError error, @Nullable T data) {
        return createWithErrors(Collections.singletonList(error), data);
    }

    @Nonnull
    @ObjectiveCName("createWithErrors:data:")
    public static <T> SCRATCHStateData<T> createWithErrors(List<SCRATCHOperationError> errors, @Nullable T data) {
        // The error state's flags do not depend on the list: an empty list still gives isPending
        // and isSuccess both false, while hasErrors then returns false.
        return new SCRATCHStateData<T>(false, false, data, SCRATCHCollectionUtils.nullSafe(errors));
    }

    public boolean isPending() {
        return isPending;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    @ObjectiveCName("data")
    @CheckForNull
    @Nullable
    public T getData() {
        return data;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    @Nonnull
    public List<SCRATCHOperationError> getErrors() {
        return errors;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SCRATCHStateData that = (SCRATCHStateData) o;

        if (isPending != that.isPending) return false;
        if (isSuccess != that.isSuccess) return false;
        // Data is compared with equals when present, and otherwise both sides must be null; errors
        // use List.equals, so the order of errors matters.
        if (data != null ? !data.equals(that.data) : that.data != null) return false;
        return errors.equals(that.errors);
    }

    @Override
    public int hashCode() {
        // Worked example: a success with null data and no errors gives 0, then 31*0+1=1, then
        // 31*1+0=31, then 31*31+1=962, since an empty list's hashCode is 1.
        int result = (isPending ? 1 : 0);
        result = 31 * result + (isSuccess ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + errors.hashCode();
        return result;
    }

    @Nonnull
    @Override
    public String toString() {
        return "SCRATCHStateData{" +
                "isPending=" + isPending +
                ", isSuccess=" + isSuccess +
                ", data=" + data +
                ", errors=" + errors +
                '}';
    }
}
