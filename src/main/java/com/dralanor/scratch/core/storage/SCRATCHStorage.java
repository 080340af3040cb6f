package com.dralanor.scratch.core.storage;

import java.io.IOException;

/**
 * A stored content of type T.
 */
public interface SCRATCHStorage<T> {
    boolean clear();

    String getBasePath();

    T readContent() throws IOException;

    boolean writeContent(T content);

    long length();
}
