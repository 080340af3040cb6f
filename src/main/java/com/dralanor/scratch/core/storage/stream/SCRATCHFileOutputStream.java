package com.dralanor.scratch.core.storage.stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Stream writing a file of the local storage, replacing its content.
 */
public class SCRATCHFileOutputStream extends FileOutputStream {
    public SCRATCHFileOutputStream(File file) throws FileNotFoundException {
        super(file);
    }
}
