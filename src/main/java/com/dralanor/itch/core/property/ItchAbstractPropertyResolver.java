package com.dralanor.itch.core.property;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces each {key} in a text with its value; an extra property wins over a resolver property
 * of the same key, and a key known to neither is left in place.
 */
public abstract class ItchAbstractPropertyResolver implements ItchPropertyResolver {
    /**
     * Matches only braces with no braces inside. In "{{a}}" the key is "a", and "{}" never
     * matches.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^{}]+)\\}");

    @Override
    public String resolve(String text) {
        // Without extras, only the resolver's own properties apply.
        return resolve(text, null);
    }

    @Override
    public String resolve(String text, Map<String, Object> extraProperties) {
        // text must not be null, since building the matcher throws on it.
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String key = matcher.group(1);
            String replacement = matcher.group();
            if (extraProperties != null && extraProperties.containsKey(key)) {
                // A key mapped to null still wins, and is written as the text "null".
                replacement = String.valueOf(extraProperties.get(key));
            } else if (contains(key)) {
                replacement = String.valueOf(get(key));
            }
            // quoteReplacement keeps $ and \ in values literal instead of reading them as group
            // references.
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
