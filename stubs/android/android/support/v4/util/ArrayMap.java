// transitionseverywhere 1.8.1 is built against the pre-AndroidX support library, whose classes a real
// build's jetifier renames to androidx.collection; these three keep its references working.
package android.support.v4.util;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(SimpleArrayMap<K, V> map) {
        putAll((androidx.collection.SimpleArrayMap<K, V>) map);
    }
}
