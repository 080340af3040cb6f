package com.dralanor.scratch.model;

/**
 * A property of a model, named with its getter, setter and type by the generated metas.
 */
public class SCRATCHModelProperty<P> {

    public SCRATCHModelProperty(String name, String getterName, String setterName, Class<?> type) {
    }
}
