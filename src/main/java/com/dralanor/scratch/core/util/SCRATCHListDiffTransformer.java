/*
 * Turns an observable of lists into an observable of list diffs. apply maps each emitted list
 * through a ComputeListDifferenceFunction, which receives the previously seen list together with
 * the new one and runs SCRATCHDiffUtil over them. Item identity and content equality are both
 * delegated to the comparator chosen at construction.
 */
package com.dralanor.scratch.core.util;

import com.dralanor.scratch.core.event.SCRATCHFunctionWithLastValue;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SuppressWarnings({"KotlinInternalInJava", "RedundantSuppression"})
public class SCRATCHListDiffTransformer<T> implements SCRATCHObservableTransformer<List<T>, SCRATCHListDiff<T>> {
    // Shared by every function this transformer creates, since apply hands the same instance to
    // each one.
    @Nonnull
    private final SCRATCHListDiffTransformerComparator<? super T> comparator;

    public SCRATCHListDiffTransformer(SCRATCHListDiffTransformerComparator<? super T> comparator) {
        this.comparator = comparator;
    }

    // Falls back to SCRATCHObjectEqualsListDiffComparator when no comparator is supplied.
    public SCRATCHListDiffTransformer() {
        this.comparator = new SCRATCHObjectEqualsListDiffComparator<>();
    }

    @Override
    public SCRATCHObservable<SCRATCHListDiff<T>> apply(SCRATCHObservable<List<T>> observable) {
        // A new function is created on each call, so each transformed observable keeps its own
        // last-value state instead of sharing one previous list.
        return observable.map(new ComputeListDifferenceFunction<>(comparator));
    }

    private static class ComputeListDifferenceFunction<T> extends SCRATCHFunctionWithLastValue<List<T>, SCRATCHListDiff<T>> {
        private final SCRATCHListDiffTransformerComparator<? super T> comparator;

        private ComputeListDifferenceFunction(SCRATCHListDiffTransformerComparator<? super T> comparator) {
            this.comparator = comparator;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public SCRATCHListDiff<T> apply(List<T> oldList, List<T> newList) {
            final SCRATCHDiffUtil.DiffResult diffResult = SCRATCHDiffUtil.calculateDiff(new SCRATCHDiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    // A null list counts as empty: with a null old list and a new list of 3 items,
                    // the diff sees 0 old items and 3 new ones.
                    return (oldList != null) ? oldList.size() : 0;
                }

                @Override
                public int getNewListSize() {
                    return (newList != null) ? newList.size() : 0;
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Indexes both lists directly, relying on positions staying below the sizes
                    // reported above.
                    T oldItem = oldList.get(oldItemPosition);
                    T newItem = newList.get(newItemPosition);
                    return comparator.areItemsTheSame(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldList.get(oldItemPosition);
                    T newItem = newList.get(newItemPosition);
                    return comparator.areContentsTheSame(oldItem, newItem);
                }
            });
            //noinspection KotlinInternalInJava
            return new SCRATCHListDiffImpl<>(oldList, newList, diffResult);
        }
    }
}
