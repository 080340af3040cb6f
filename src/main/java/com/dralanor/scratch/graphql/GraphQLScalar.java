/*
 * Type annotation carrying one string value; CLASS retention keeps it in class files but out of
 * runtime reflection.
 */
package com.dralanor.scratch.graphql;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the scalar class to use.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface GraphQLScalar {
    String value();
}
