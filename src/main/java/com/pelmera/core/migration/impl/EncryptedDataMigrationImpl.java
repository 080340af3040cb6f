/*
 * Runs the registered migration scripts against one context's encrypted storage. runMigration
 * reads the last recorded version from storage and runs, in registration order, each script whose
 * canRun accepts that version. It then stores the given app version under a key built from
 * MIGRATION_LAST_VERSION_TAG and the context id. Only scripts registered before runMigration is
 * called are considered.
 */
package com.pelmera.core.migration.impl;

import com.pelmera.core.migration.EncryptedDataMigration;
import com.pelmera.core.migration.EncryptedDataMigrationScript;
import com.pelmera.core.util.VersionUtils;
import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

import java.util.LinkedHashSet;
import java.util.Set;

public class EncryptedDataMigrationImpl implements EncryptedDataMigration {

    /**
     * The LinkedHashSet keeps registration order and ignores a script that is already present by
     * equals.
     */
    private Set<EncryptedDataMigrationScript> encryptedDataMigrationScriptList;
    private final String contextId;
    private final SCRATCHEncryptedStorage encryptedStorage;

    public EncryptedDataMigrationImpl(String contextId, SCRATCHEncryptedStorage encryptedStorage) {
        encryptedDataMigrationScriptList = new LinkedHashSet<>();
        this.contextId = contextId;
        this.encryptedStorage = encryptedStorage;
    }

    @Override
    public void runMigration(String appVersion) {
        VersionUtils lastVersion = getLastVersion();

        for (EncryptedDataMigrationScript encryptedDataMigrationScript : encryptedDataMigrationScriptList) {
            if (encryptedDataMigrationScript.canRun(lastVersion)) {
                encryptedDataMigrationScript.run(contextId, encryptedStorage);
            }
        }

        // Saved after the loop, so the next run compares against this version. If a script throws,
        // this line is not reached and the old version stays.
        saveMigrationVersion(appVersion);
    }

    private void saveMigrationVersion(String appVersion) {
        encryptedStorage.putString(getLastMigrationVersionTag(), appVersion);
    }

    @Override
    public String getLastMigrationVersionTag() {
        // With a contextId of abc, the key is migrationVersion.abc.
        return SCRATCHJoiner.on(".").join(MIGRATION_LAST_VERSION_TAG, contextId);
    }

    @Override
    public void registerScript(EncryptedDataMigrationScript encryptedDataMigrationScript) {
        encryptedDataMigrationScriptList.add(encryptedDataMigrationScript);
    }

    private VersionUtils getLastVersion() {
        final String lastVersionString = encryptedStorage.getString(getLastMigrationVersionTag());
        final VersionUtils lastVersion = new VersionUtils(lastVersionString);
    return lastVersion;
}
    }
