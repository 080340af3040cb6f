package com.dralanor.itch.core.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a binding. A named binding answers only lookups made with the same name, and a lookup made
 * with a name is answered only by the binding of that name.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.TYPE})
public @interface ItchNamedExclusive {
    // SOURCE retention means only compile-time processing sees this name, and reflection never
    // finds it.
    String value();
}
