package com.dralanor.scratch.model;

/**
 * A property bound to one model.
 */
public abstract class SCRATCHModelPropertyInstance<M, P> {
    protected final M model;
    protected final SCRATCHModelProperty<P> property;

    public SCRATCHModelPropertyInstance(M model, SCRATCHModelProperty<P> property) {
        this.model = model;
        this.property = property;
    }
}
