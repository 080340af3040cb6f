package com.dralanor.scratch.model;

/**
 * A property bound to one model.
 */
public abstract class SCRATCHModelPropertyInstance<M, P> {

    public SCRATCHModelPropertyInstance(M model, SCRATCHModelProperty<P> property) {
    }
}
