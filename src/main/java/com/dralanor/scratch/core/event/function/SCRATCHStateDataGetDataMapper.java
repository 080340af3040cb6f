/*
 * Extracts the data carried by a state data, whether it is pending, a success or has errors; one
 * stateless instance backs SCRATCHMappers.getData.
 */
package com.dralanor.scratch.core.event.function;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
final class SCRATCHStateDataGetDataMapper<T> implements SCRATCHFunction<SCRATCHStateData<T>, T> {

    private static final SCRATCHFunction sharedInstance = new SCRATCHStateDataGetDataMapper();

    private SCRATCHStateDataGetDataMapper() {}

    @SuppressWarnings("unchecked")
    @Nonnull
    public static <T> SCRATCHFunction<SCRATCHStateData<T>, T> sharedInstance() {
        return sharedInstance;
    }

    @Override
    public T apply(SCRATCHStateData<T> data) {
        return data.getData();
    }
}
