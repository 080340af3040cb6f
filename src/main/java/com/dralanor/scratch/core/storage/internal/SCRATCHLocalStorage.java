package com.dralanor.scratch.core.storage.internal;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Files and directories on local storage, named by descriptors.
 */
public interface SCRATCHLocalStorage {
    boolean writeFile(SCRATCHFileDescriptor descriptor, InputStream inputStream);

    boolean makeDirectory(SCRATCHFileDescriptor descriptor);

    @Nullable
    InputStream readFile(SCRATCHFileDescriptor descriptor) throws FileNotFoundException;

    @Nullable
    List<String> listDirectoryFiles(SCRATCHFileDescriptor directory);

    @Nullable
    List<String> listFiles(SCRATCHFileDescriptor directory);

    @Nullable
    List<String> listDirectories(SCRATCHFileDescriptor directory);

    List<SCRATCHFileDescriptor> listDirectoryFilesRecursive(SCRATCHFileDescriptor directory);

    boolean deleteFile(SCRATCHFileDescriptor descriptor);

    boolean removeDirectory(SCRATCHFileDescriptor descriptor);

    boolean removeDirectoryRecursive(SCRATCHFileDescriptor descriptor);

    boolean moveFile(SCRATCHFileDescriptor source, SCRATCHFileDescriptor destination);

    boolean moveDirectory(SCRATCHFileDescriptor source, SCRATCHFileDescriptor destination);

    boolean isFileExists(SCRATCHFileDescriptor descriptor);

    boolean isDirectoryExistsOrCreated(SCRATCHFileDescriptor descriptor);

    boolean isDirectoryExists(SCRATCHFileDescriptor descriptor);

    String getGeneratedLocationPath(SCRATCHFileDescriptor descriptor);

    File getGeneratedLocation(SCRATCHFileDescriptor descriptor);

    File getGeneratedFile(SCRATCHFileDescriptor descriptor);
}
