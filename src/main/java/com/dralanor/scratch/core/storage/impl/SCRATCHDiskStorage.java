/*
 * Base for typed storage backed by a SCRATCHLocalStorage: each no-argument SCRATCHStorage method
 * forwards to the overload that takes a descriptor, passing the descriptor given at construction.
 * File operations are delegated to the local storage, so subclasses only supply how content of
 * type T is read and written for a descriptor.
 */
package com.dralanor.scratch.core.storage.impl;

import com.dralanor.scratch.core.storage.SCRATCHStorage;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;

import java.io.IOException;
import java.io.Serializable;

public abstract class SCRATCHDiskStorage<T> implements SCRATCHStorage<T>, Serializable {
    protected final SCRATCHLocalStorage localStorage;
    /**
     * Null when built with the one-argument constructor; the no-argument methods then pass null to
     * their overloads.
     */
    private SCRATCHFileDescriptor descriptor;

    public SCRATCHDiskStorage(SCRATCHLocalStorage localStorage) {
        this(localStorage, null);
    }

    public SCRATCHDiskStorage(SCRATCHLocalStorage localStorage, SCRATCHFileDescriptor descriptor) {
        this.localStorage = localStorage;
        this.descriptor = descriptor;
    }

    @Override
    public boolean clear() {
        return clear(descriptor);
    }

    /**
     * Returns the local storage's result, which for SCRATCHHardwareLocalStorage is false when no
     * regular file exists at the descriptor.
     */
    public boolean clear(SCRATCHFileDescriptor fileDescriptor) {
        return localStorage.deleteFile(fileDescriptor);
    }

    @Override
    public String getBasePath() {
        return getBasePath(descriptor);
    }

    /**
     * Only the descriptor's own path, without its base path.
     */
    public String getBasePath(SCRATCHFileDescriptor fileDescriptor) {
        return fileDescriptor.getPath();
    }

    public abstract T readContent(SCRATCHFileDescriptor fileDescriptor) throws IOException;

    public abstract boolean writeContent(T content, SCRATCHFileDescriptor fileDescriptor);

    @Override
    public T readContent() throws IOException {
        return readContent(descriptor);
    }

    @Override
    public boolean writeContent(T content) {
        return writeContent(content, descriptor);
    }

    @Override
    public long length() {
        return length(descriptor);
    }

    /**
     * File.length() gives 0 when the file does not exist, so a missing file reads as empty rather
     * than failing.
     */
    public long length(SCRATCHFileDescriptor fileDescriptor) {
        return localStorage.getGeneratedFile(fileDescriptor).length();
    }

    public SCRATCHFileDescriptor getDescriptor() {
        return descriptor;
    }

    public boolean moveFile(SCRATCHFileDescriptor source, SCRATCHFileDescriptor destination) {
        return localStorage.moveFile(source, destination);
    }

    public boolean moveDirectory(SCRATCHFileDescriptor source, SCRATCHFileDescriptor destination) {
        return localStorage.moveDirectory(source, destination);
    }

    public boolean isFileExists(SCRATCHFileDescriptor fileDescriptor) {
        return localStorage.isFileExists(fileDescriptor);
    }

}
