// transitionseverywhere 1.8.1 is built against the pre-AndroidX support library, whose classes a real
// build's jetifier renames to androidx.collection; these three keep its references working.
package android.support.v4.util;

/** An androidx ArrayMap, since the library also uses its ArrayMaps as java.util.Maps. */
public class SimpleArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
