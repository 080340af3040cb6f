package com.dralanor.scratch.core.storage.descriptor;

import java.io.File;
import java.io.Serializable;

/**
 * Names a file of the local storage: a base path (the storage root), a directory path under it,
 * and a file name. The directory is at basePath/path, the file at basePath/path/fileName.
 */
public class SCRATCHFileDescriptor implements Serializable {
    private final String basePath;
    private final String path;
    private final String fileName;

    public SCRATCHFileDescriptor(String basePath, String path, String fileName) {
        this.basePath = basePath;
        this.path = path;
        this.fileName = fileName;
    }

    /**
     * Describes a file found under a directory: same base path, with the file's subdirectories
     * (relative to the directory) appended to the directory's path.
     */
    public SCRATCHFileDescriptor(File file, SCRATCHFileDescriptor directory) {
        this.basePath = directory.basePath;
        this.fileName = file.getName();
        String directoryLocation = new File(directory.basePath, directory.path).getPath();
        String fileParent = file.getParentFile().getPath();
        String subPath = fileParent.startsWith(directoryLocation) ? fileParent.substring(directoryLocation.length()) : "";
        this.path = directory.path + subPath;
    }

    public String getBasePath() {
        return basePath;
    }

    public String getPath() {
        return path;
    }

    public String getGeneratedFilePath() {
        return basePath + "/" + path + "/" + fileName;
    }
}
