/*
 * Maps file descriptors onto the local file system and writes, reads, lists, moves and deletes
 * through java.io.File. A descriptor yields two locations: getGeneratedLocation, built as base
 * path plus "/" plus path and used for directories, and getGeneratedFile, built from the
 * descriptor's generated file path and used for files. Most public methods are synchronized on the
 * instance, so those calls do not overlap. Writes and moves first make sure the directory location
 * exists through isDirectoryExistsOrCreated.
 */
package com.dralanor.scratch.core.storage.internal;

import com.dralanor.scratch.core.io.SCRATCHIOUtils;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.stream.SCRATCHFileOutputStream;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class SCRATCHHardwareLocalStorage implements SCRATCHLocalStorage {

    @Override
    public synchronized boolean writeFile(SCRATCHFileDescriptor descriptor, InputStream inputStream) {
        // Collects the streams to close in the finally block, including the caller's input stream,
        // which is closed even when the method returns false early.
        Set<Closeable> toClose = new HashSet<Closeable>();
        try {
            toClose.add(inputStream);
            // Fails without writing if the descriptor's directory location neither exists nor can
            // be created.
            if (!isDirectoryExistsOrCreated(descriptor)) {
                return false;
            }

            File file = getGeneratedFile(descriptor);

            SCRATCHFileOutputStream fileOutputStream = new SCRATCHFileOutputStream(file);
            toClose.add(fileOutputStream);

            // Copies in 1024-byte chunks; read returns the count it filled, so only that many
            // bytes are written, and -1 ends the loop.
            byte[] buffer = new byte[1024];
            int totalRead = 0;
            while ((totalRead = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, totalRead);
            }
            fileOutputStream.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            SCRATCHIOUtils.closeQuietly(toClose);
        }

        return true;
    }

    @Override
    public synchronized boolean makeDirectory(SCRATCHFileDescriptor descriptor) {
        File destinationFile = getGeneratedLocation(descriptor);

        if (destinationFile != null) {
            // mkdirs also creates missing parents, and it returns false when the directory already
            // exists.
            return destinationFile.mkdirs();
        } else {
            return false;
        }
    }

    @Override
    @Nullable
    public synchronized InputStream readFile(SCRATCHFileDescriptor descriptor) throws FileNotFoundException {
        File file = getGeneratedFile(descriptor);
        // A missing path or a directory yields null rather than an exception; the returned stream
        // is the caller's to close.
        if (!(file.exists() && file.isFile())) {
            return null;
        }

        return new FileInputStream(file);
    }

    @Nullable
    @Override
    public synchronized List<String> listDirectoryFiles(SCRATCHFileDescriptor directory) {
        return listFiles(directory);
    }

    @Override
    @Nullable
    public List<String> listFiles(SCRATCHFileDescriptor directory) {
        File directoryFile = getGeneratedLocation(directory);

        if (directoryFile == null) {
            return null;
        }

        // File.listFiles returns null when the location is not a directory or cannot be read, and
        // that null is passed on instead of an empty list.
        File[] listFiles = directoryFile.listFiles();

        if (listFiles == null) {
            return null;
        }

        List<String> fileList = new ArrayList<>(listFiles.length);

        // Only regular files are kept; subdirectories are skipped and the names are not full
        // paths.
        for (File file : listFiles) {
            if (file.isFile()) {
                fileList.add(file.getName());
            }
        }

        return fileList;
    }

    @Nullable
    @Override
    public synchronized List<String> listDirectories(SCRATCHFileDescriptor directory) {
        File directoryFile = getGeneratedLocation(directory);
        if (directoryFile == null) {
            return null;
        }

        File[] listFiles = directoryFile.listFiles();
        if (listFiles == null) {
            return null;
        }

        List<String> fileList = new ArrayList<>(listFiles.length);

        for (File file : listFiles) {
            // Mirror of listFiles, keeping only subdirectory names.
            if (file.isDirectory()) {
                fileList.add(file.getName());
            }
        }

        return fileList;
    }

    @Override
    public List<SCRATCHFileDescriptor> listDirectoryFilesRecursive(SCRATCHFileDescriptor directory) {
        // Unlike the flat listings, returns an empty list rather than null when nothing can be
        // listed.
        File directoryFile = getGeneratedLocation(directory);
        if (directoryFile != null) {
            return listFiles(directoryFile, directory);
        }

        return new ArrayList<>();
    }

    /**
     * Depth-first walk that flattens every nested regular file into one list; each descriptor is
     * built against the same top-level directory descriptor, so nesting depth does not change the
     * base.
     */
    private List<SCRATCHFileDescriptor> listFiles(File fileOrDir, SCRATCHFileDescriptor directoryBasePath) {
        File[] files = fileOrDir.listFiles();

        if (files != null) {
            List<SCRATCHFileDescriptor> fileList = new ArrayList<>(files.length);

            for (File file : files) {
                if (file.isDirectory()) {
                    fileList.addAll(listFiles(file, directoryBasePath));
                } else if (file.isFile()) {
                    fileList.add(new SCRATCHFileDescriptor(file, directoryBasePath));
                }
            }

            return fileList;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public synchronized boolean deleteFile(SCRATCHFileDescriptor descriptor) {
        File file = getGeneratedFile(descriptor);
        // Returns false without deleting for a missing path or a directory.
        if (file == null || !file.exists() || !file.isFile()) {
            return false;
        }

        return file.delete();
    }

    @Override
    public synchronized boolean removeDirectory(SCRATCHFileDescriptor descriptor) {
        File file = getGeneratedLocation(descriptor);
        // File.delete removes only an empty directory, so a directory with contents stays in place
        // and false is returned.
        if (file == null || !file.exists() || !file.isDirectory()) {
            return false;
        }

        return file.delete();
    }

    @Override
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public boolean removeDirectoryRecursive(SCRATCHFileDescriptor descriptor) {
        File file = getGeneratedLocation(descriptor);
        return deleteDirectory(file);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private boolean deleteDirectory(File file) {
        boolean isFileDeleted = false;

        // Children are deleted before their parent, since File.delete fails on a non-empty
        // directory; child results are not checked, so the returned value is only whether the top
        // directory itself was removed, which fails if any child survived.
        if (file != null && file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();

            if (files != null && files.length > 0) {
                for (File fileToDelete : files) {
                    if (fileToDelete.isFile()) {
                        fileToDelete.delete();
                    } else {
                        deleteDirectory(fileToDelete);
                    }
                }
                isFileDeleted = file.delete();
            } else {
                isFileDeleted = file.delete();
            }
        }
        return isFileDeleted;
    }

    @Override
    public synchronized boolean moveFile(SCRATCHFileDescriptor source, SCRATCHFileDescriptor destination) {
        // Returns false when the source file is missing; otherwise the destination's directory
        // location is ensured and the file is renamed to the destination's generated file path.
        if (isFileExists(source) && isDirectoryExistsOrCreated(destination)) {
            File sourceFile = getGeneratedFile(source);
            File destinationFile = getGeneratedFile(destination);

            isDirectoryExistsOrCreated(destination);
            return sourceFile.renameTo(destinationFile);
        }

        return false;
    }

    @Override
    public synchronized boolean moveDirectory(SCRATCHFileDescriptor source, SCRATCHFileDescriptor destination) {
        // The source must already be a directory, while the destination location is created when
        // missing.
        if (isDirectoryExists(source) && isDirectoryExistsOrCreated(destination)) {
            File sourceDirectory = getGeneratedLocation(source);
            File destinationLocation = getGeneratedLocation(destination);

            // File.delete only succeeds on an empty directory and its result is not checked, so
            // renameTo's result alone decides the return value.
            if (destinationLocation.exists()) {
                destinationLocation.delete();
            }

            return sourceDirectory.renameTo(destinationLocation);
        }

        return false;
    }

    @Override
    public synchronized boolean isFileExists(SCRATCHFileDescriptor descriptor) {
        File file = getGeneratedFile(descriptor);
        // Also true for a directory, since only existence is checked.
        return file.exists();
    }

    @Override
    public synchronized boolean isDirectoryExistsOrCreated(SCRATCHFileDescriptor descriptor) {
        boolean isDirectoryExists = isDirectoryExists(descriptor);
        // Creates the directory only when it is missing: an absent directory gives makeDirectory's
        // result, and an existing one gives true.
        return !isDirectoryExists ? makeDirectory(descriptor) : isDirectoryExists;
    }

    @Override
    public synchronized boolean isDirectoryExists(SCRATCHFileDescriptor descriptor) {
        File file = getGeneratedLocation(descriptor);
        return file.exists() && file.isDirectory();
    }


    @Override
    public synchronized String getGeneratedLocationPath(SCRATCHFileDescriptor descriptor) {
        // For example, base path "cache" and path "images" give "cache/images".
        return descriptor.getBasePath() + "/" + descriptor.getPath();
    }

    @Override
    public synchronized File getGeneratedLocation(SCRATCHFileDescriptor descriptor) {
        String destinationPath = getGeneratedLocationPath(descriptor);
        return new File(destinationPath);
    }

    @Override
    public synchronized File getGeneratedFile(SCRATCHFileDescriptor descriptor) {
        return new File(descriptor.getGeneratedFilePath());
    }
}
