package com.dralanor.scratch.core.storage.impl;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHCharsets;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;

/**
 * Stores a JSON object as the text of one file.
 */
public class SCRATCHJsonDiskStorage extends SCRATCHDiskStorage<SCRATCHJsonNode> {

    public SCRATCHJsonDiskStorage(SCRATCHLocalStorage localStorage) {
        super(localStorage);
    }

    /**
     * @return the stored object, or null when the file does not exist
     */
    @Nullable
    @Override
    public SCRATCHJsonNode readContent(SCRATCHFileDescriptor fileDescriptor) throws IOException {
        InputStream inputStream = localStorage.readFile(fileDescriptor);
        if (inputStream == null) {
            return null;
        }
        try {
            return SCRATCHConfiguration.createNewJsonParser().parse(IOUtils.toString(inputStream, SCRATCHCharsets.UTF_8)).getObject();
        } finally {
            inputStream.close();
        }
    }

    @Override
    public boolean writeContent(SCRATCHJsonNode content, SCRATCHFileDescriptor fileDescriptor) {
        return localStorage.writeFile(fileDescriptor, new ByteArrayInputStream(content.toString().getBytes(SCRATCHCharsets.UTF_8)));
    }
}
