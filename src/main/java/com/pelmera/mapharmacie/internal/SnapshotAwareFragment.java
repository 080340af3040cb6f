package com.pelmera.mapharmacie.internal;

/**
 * A fragment whose view cannot be drawn into the snapshot taken when the app menu opens (a map,
 * for instance); it hides that part first.
 */
public interface SnapshotAwareFragment {
    void prepareForSnapshot();
}
