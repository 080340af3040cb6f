package com.pelmera.mapharmacie.internal;

import android.content.Context;

import com.pelmera.core.Environment;
import com.dralanor.itch.core.property.ItchSimplePropertyResolver;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The settings of this build: the service base URLs and client settings in settings.properties,
 * beside this class. A system property named "mapharmacie." plus a key overrides that key, and a
 * "{key}" in a value is replaced by the value of that key.
 */
public final class Flavor {
    private static final String OVERRIDE_PREFIX = "mapharmacie.";

    private static Map<String, Object> settings;

    private Flavor() {
    }

    public static Environment getEnvironment(Context context) {
        return Environment.valueOf((String) getSettings().get("environment"));
    }

    /**
     * Read once per process, so an override must be set before the first call.
     */
    public static synchronized Map<String, Object> getSettings() {
        if (settings == null) {
            Properties properties = new Properties();
            try (InputStream inputStream = Flavor.class.getResourceAsStream("settings.properties")) {
                properties.load(inputStream);
            } catch (IOException e) {
                throw new IllegalStateException("The settings of the build cannot be read", e);
            }

            Map<String, Object> values = new HashMap<>();
            for (String key : properties.stringPropertyNames()) {
                values.put(key, System.getProperty(OVERRIDE_PREFIX + key, properties.getProperty(key)));
            }
            ItchSimplePropertyResolver resolver = new ItchSimplePropertyResolver(values);
            settings = new HashMap<>();
            for (String key : values.keySet()) {
                settings.put(key, resolver.resolve((String) values.get(key)));
            }
        }
        return settings;
    }
}
