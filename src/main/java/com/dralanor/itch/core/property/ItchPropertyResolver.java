/*
 * Contract for looking up named properties by key and resolving text against them, optionally with
 * extra properties supplied per call.
 */
package com.dralanor.itch.core.property;

import com.google.j2objc.annotations.ObjectiveCName;

import java.util.Map;

public interface ItchPropertyResolver {
    @ObjectiveCName("containsKey:")
    boolean contains(String key);

    @ObjectiveCName("getByKey:")
    Object get(String key);

    @ObjectiveCName("resolveText:")
    String resolve(String text);

    @ObjectiveCName("resolveText:extraProperties:")
    String resolve(String text, Map<String, Object> extraProperties);
}
