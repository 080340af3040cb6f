package com.dralanor.scratch.model.impl;

import com.dralanor.scratch.model.SCRATCHModelProperty;

import java.util.List;

/**
 * The properties of a model, bound to one instance of it.
 */
public abstract class SCRATCHBaseModelMeta<T> {

    public SCRATCHBaseModelMeta(T instance, boolean firstFlag, boolean secondFlag, List<? extends SCRATCHModelProperty> properties) {
    }
}
