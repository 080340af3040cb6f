package com.dralanor.scratch.model;

/**
 * A property of a model: its name, the names of its getter and setter, and its type.
 */
public class SCRATCHModelProperty<P> {
    public final String name;
    public final String getterName;
    public final String setterName;
    public final Class<?> type;

    public SCRATCHModelProperty(String name, String getterName, String setterName, Class<?> type) {
        this.name = name;
        this.getterName = getterName;
        this.setterName = setterName;
        this.type = type;
    }
}
