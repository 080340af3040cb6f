/*
 * One migration step: canRun decides from the previously recorded version whether the step
 * applies, and run performs it on one context's encrypted storage.
 */
package com.pelmera.core.migration;

import com.pelmera.core.util.VersionUtils;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

public interface EncryptedDataMigrationScript {

    boolean canRun(VersionUtils previousVersion);

    void run(String contextId, SCRATCHEncryptedStorage encryptedStorage);

}
