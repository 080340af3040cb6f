// Stand-in for st-js's JSOverloadName annotation, which the served org.st-js:shared 3.3.0 lacks: it
// names a method's JavaScript overload when the code is translated to JavaScript, which this build
// doesn't do. See stubs/README.md.
package org.stjs.javascript.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface JSOverloadName {
    String value();
}
