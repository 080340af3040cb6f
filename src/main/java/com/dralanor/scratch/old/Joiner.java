package com.dralanor.scratch.old;

import java.util.Arrays;
import java.util.Map;

/**
 * Joins the string forms of values with a separator; with skipBlanks, null and blank values are
 * left out.
 */
public class Joiner {
    private final String separator;
    private final boolean skipBlanks;

    private Joiner(String separator, boolean skipBlanks) {
        this.separator = separator;
        this.skipBlanks = skipBlanks;
    }

    public static Joiner on(String separator) {
        return new Joiner(separator, false);
    }

    public Joiner skipBlanks() {
        return new Joiner(separator, true);
    }

    public String join(Object... parts) {
        return join(Arrays.asList(parts));
    }

    public String join(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (skipBlanks && (part == null || part.toString().trim().isEmpty())) {
                continue;
            }
            if (!first) {
                builder.append(separator);
            }
            first = false;
            builder.append(part);
        }
        return builder.toString();
    }

    public MapJoiner withKeyValueSeparator(String keyValueSeparator) {
        return new MapJoiner(this, keyValueSeparator);
    }

    /**
     * Joins the entries of a map as key, key-value separator, value.
     */
    public static class MapJoiner {
        private final Joiner joiner;
        private final String keyValueSeparator;

        private MapJoiner(Joiner joiner, String keyValueSeparator) {
            this.joiner = joiner;
            this.keyValueSeparator = keyValueSeparator;
        }

        public String join(Map<?, ?> map) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (builder.length() > 0) {
                    builder.append(joiner.separator);
                }
                builder.append(entry.getKey()).append(keyValueSeparator).append(entry.getValue());
            }
            return builder.toString();
        }
    }
}
