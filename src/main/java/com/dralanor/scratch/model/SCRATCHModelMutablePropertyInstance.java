package com.dralanor.scratch.model;

import com.google.j2objc.annotations.ObjectiveCName;

public abstract class SCRATCHModelMutablePropertyInstance<M, I extends M, P> extends SCRATCHModelPropertyInstance<M, P> {
    protected final I modelImpl;

    public SCRATCHModelMutablePropertyInstance(I modelImpl, SCRATCHModelProperty<P> prop)
    {
        super(modelImpl, prop);
        this.modelImpl = modelImpl;
    }

    @ObjectiveCName("setValue:")
    public abstract void setValue(P value);
}
