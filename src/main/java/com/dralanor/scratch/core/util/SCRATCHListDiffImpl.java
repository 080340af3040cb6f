package com.dralanor.scratch.core.util;

import java.util.List;

import javax.annotation.Nullable;

class SCRATCHListDiffImpl<T> implements SCRATCHListDiff<T> {
    @Nullable
    private final List<T> oldList;
    @Nullable
    private final List<T> newList;
    private final SCRATCHDiffUtil.DiffResult diffResult;

    SCRATCHListDiffImpl(@Nullable List<T> oldList, @Nullable List<T> newList, SCRATCHDiffUtil.DiffResult diffResult) {
        this.oldList = oldList;
        this.newList = newList;
        this.diffResult = diffResult;
    }
}
