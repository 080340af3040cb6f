package com.dralanor.scratch.core.util;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Computes the changes between two lists, through the RecyclerView DiffUtil.
 */
final class SCRATCHDiffUtil {

    private SCRATCHDiffUtil() {}

    static DiffResult calculateDiff(final Callback callback) {
        return new DiffResult(DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return callback.getOldListSize();
            }

            @Override
            public int getNewListSize() {
                return callback.getNewListSize();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areItemsTheSame(oldItemPosition, newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areContentsTheSame(oldItemPosition, newItemPosition);
            }
        }));
    }

    abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    static final class DiffResult {
        private final DiffUtil.DiffResult result;

        private DiffResult(DiffUtil.DiffResult result) {
            this.result = result;
        }
    }
}
