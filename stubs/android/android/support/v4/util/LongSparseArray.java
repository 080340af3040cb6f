// transitionseverywhere 1.8.1 is built against the pre-AndroidX support library, whose classes a real
// build's jetifier renames to androidx.collection; these three keep its references working.
package android.support.v4.util;

public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {
}
