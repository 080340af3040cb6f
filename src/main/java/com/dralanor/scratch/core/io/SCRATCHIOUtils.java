/*
 * Static helper that closes a group of closeables in turn, skipping nulls and swallowing each
 * IOException, so one failed close does not stop the rest.
 */
package com.dralanor.scratch.core.io;

import java.io.Closeable;
import java.io.IOException;

public final class SCRATCHIOUtils {

    private SCRATCHIOUtils() {
    }

    /**
     * Closes each one, ignoring the errors; null entries are skipped.
     */
    public static void closeQuietly(Iterable<? extends Closeable> closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
