package com.pelmera.core.atomic;

/**
 * Holds a value that is read and replaced under synchronization.
 *
 * @param <T> Some value
 */
public class AtomicObject<T> {
    private volatile T object;

    public AtomicObject(T object) {
        this.object = object;
    }

    /**
     * Writes are synchronized so they cannot interleave with the check-then-set in compareAndSet.
     */
    public synchronized void set(T object) {
        this.object = object;
    }

    public synchronized T get() {
        return object;
    }

    /**
     * @param expectedObject the expected value for the atomic object
     * @param newObject      The new value to set if it is in the expected value state
     * @return True if the value has been successfully updated, False if it was not modified
     */
    public synchronized boolean compareAndSet(T expectedObject, T newObject) {
        // Two nulls count as a match, and a null never matches a non-null value; otherwise values
        // are compared with equals, not identity.
        boolean isExpectedObject = (expectedObject != null && object != null && expectedObject.equals(object)) || (expectedObject == null && object == null);
        if (isExpectedObject) {
            object = newObject;
        }

        return isExpectedObject;
    }
}
