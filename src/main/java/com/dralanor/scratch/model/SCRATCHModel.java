package com.dralanor.scratch.model;

import com.dralanor.scratch.model.mapping.SCRATCHMappingStrategy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SCRATCHModel will generate a model exposing the fields represented by the
 * properties of this class.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface SCRATCHModel {

    /**
     * Type of model to produce for mapping from and to JSON.
     */
    SCRATCHMappingStrategy[] mapper() default SCRATCHMappingStrategy.DEFAULT;

    /**
     * Flags and suffixes below are read by the model generator; with CLASS retention they are
     * absent at runtime reflection.
     */
    boolean abstractImplementation() default false;

    /**
     * SCRATCHModelNullClass acts as the "not set" marker, since annotation members cannot default
     * to null.
     */
    Class builderTarget() default SCRATCHModelNullClass.class;

    Class interfaceClass() default SCRATCHModelNullClass.class;

    /**
     * Adds Copyable interface to generated model.
     */
    boolean copyable() default true;

    /**
     * Wraps getter with *Properties instances
     * @return true if property instances should be generated instead of plain typed getters
     */
    boolean propertyInstances() default false;

    /**
     * An empty suffix is the default; the generator decides the naming when none is given.
     */
    String metaSuffix() default "";

    @SuppressWarnings("WeakerAccess")
    boolean meta() default true;

    String decoratorSuffix() default "";

    String implementationSuffix() default "";

    boolean validatesNonnull() default true;

    boolean generateDecorator() default false;
}
