package com.dralanor.scratch.core.io;

import java.io.InputStream;

/**
 * Data that can be read as a stream, as many times as needed.
 */
public interface SCRATCHStreamWrapper {

    /**
     * @return a new stream over the whole data
     */
    InputStream createInputStream();
}
