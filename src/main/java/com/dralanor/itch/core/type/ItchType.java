package com.dralanor.itch.core.type;

/**
 * Key under which providers are registered in a scope. Two keys for the same class are equal.
 */
public abstract class ItchType<T> {
    /**
     * The raw class is the whole key, so of(List.class) serves every List binding alike.
     */
    public static <T> ItchClassType<T> of(Class<T> clazz) {
        return new ItchClassType<>(clazz);
    }

    public static final class ItchClassType<T> extends ItchType<T> {
        private final Class<T> clazz;

        private ItchClassType(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ItchClassType && clazz.equals(((ItchClassType<?>) o).clazz);
        }

        @Override
        public int hashCode() {
            // Same hash as the class, so keys that are equal also hash alike.
            return clazz.hashCode();
        }

        @Override
        public String toString() {
            return clazz.getName();
        }
    }
}
