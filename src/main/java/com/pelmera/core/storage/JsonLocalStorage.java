/*
 * Supplies JSON disk storage whose backing store is a new hardware local storage instance, created
 * once per JsonLocalStorage.
 */
package com.pelmera.core.storage;

import com.dralanor.scratch.core.storage.impl.SCRATCHJsonDiskStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHHardwareLocalStorage;

public class JsonLocalStorage extends SCRATCHJsonDiskStorage {
    public JsonLocalStorage() {
        super(new SCRATCHHardwareLocalStorage());
    }
}
