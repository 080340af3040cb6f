/*
 * Declares a source-only parameter annotation that names a path variable and picks how its value
 * is URI-encoded, with query encoding by default. Each encoding carries the matching SCRATCH URI
 * component for the request builder to encode with.
 */
package com.dralanor.itch.http;

import com.dralanor.scratch.core.http.SCRATCHUriComponent;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation of a method parameter naming a path variable and the encoding applied to its value.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface ItchPathVariable {
    enum Encoding{
        PATH_SEGMENT(SCRATCHUriComponent.PATH_SEGMENT),
        QUERY(SCRATCHUriComponent.QUERY),
        QUERY_PARAM(SCRATCHUriComponent.QUERY_PARAM),
        /**
         * NONE carries no component, so the request builder stores the value as given, without
         * encoding or string conversion.
         */
        NONE(null)
        ;

        private final SCRATCHUriComponent uriComponent;
        
        private Encoding(SCRATCHUriComponent uriComponent) {
            this.uriComponent = uriComponent;
        }

        public SCRATCHUriComponent getUriComponent() {
            return uriComponent;
        }
    };

    String value();

    Encoding encoding() default Encoding.QUERY;
}
