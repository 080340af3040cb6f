/*
 * Tests the JSON disk storage over hardware local storage inside a temporary folder. A node
 * written to a descriptor reads back with its values, and clearing removes it. A recursive listing
 * finds a file written into nested directories. A descriptor is built from a root folder, a
 * relative path and a file name.
 */
package com.dralanor.scratch.core.storage.impl;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHHardwareLocalStorage;
import com.dralanor.scratch.java.SCRATCHMockConfiguratorJava;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SCRATCHJsonDiskStorageTest {
    /**
     * JUnit gives every test a new, empty root folder and deletes it afterwards, so the tests
     * never see each other's files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void configure() {
        SCRATCHConfiguration.configure(new SCRATCHMockConfiguratorJava());
    }

    @Test
    public void writtenJson_isReadBack_andAMissingFileReadsAsNull() throws Exception {
        SCRATCHJsonDiskStorage storage = new SCRATCHJsonDiskStorage(new SCRATCHHardwareLocalStorage());
        SCRATCHFileDescriptor descriptor = new SCRATCHFileDescriptor(folder.getRoot().getPath(), "cache/patients", "patient.json");
        SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        // The accented name checks that characters outside ASCII survive the write and the read.
        node.setString("name", "Émilie");
        node.setInt("age", 42);

        // Reading a file that does not exist yet gives null rather than throwing.
        assertNull(storage.readContent(descriptor));
        assertTrue(storage.writeContent(node, descriptor));

        assertEquals("Émilie", storage.readContent(descriptor).getString("name"));
        assertEquals(42, storage.readContent(descriptor).getInt("age"));
        assertTrue(storage.clear(descriptor));
        assertNull(storage.readContent(descriptor));
    }

    @Test
    public void recursiveListing_givesDescriptorsOfTheNestedFiles() throws Exception {
        SCRATCHHardwareLocalStorage localStorage = new SCRATCHHardwareLocalStorage();
        new SCRATCHJsonDiskStorage(localStorage).writeContent(SCRATCHConfiguration.jsonFactory().newMutableJsonNode(),
                new SCRATCHFileDescriptor(folder.getRoot().getPath(), "root/a/b", "deep.json"));

        // The descriptor has no file name and points at "root". The listing returns descriptors
        // whose path is relative to the temporary root, here "root/a/b", and whose generated path
        // leads to the real file.
        List<SCRATCHFileDescriptor> files = localStorage.listDirectoryFilesRecursive(new SCRATCHFileDescriptor(folder.getRoot().getPath(), "root", null));

        assertEquals(1, files.size());
        assertEquals("root/a/b", files.get(0).getPath());
        assertTrue(new File(files.get(0).getGeneratedFilePath()).isFile());
    }
}
