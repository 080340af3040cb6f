/*
 * Contract for running registered migration scripts over encrypted storage and recording the app
 * version that last ran them.
 */
package com.pelmera.core.migration;

public interface EncryptedDataMigration {

    String MIGRATION_LAST_VERSION_TAG = "migrationVersion";

    void runMigration(String appVersion);

    String getLastMigrationVersionTag();

    void registerScript(EncryptedDataMigrationScript encryptedDataMigrationScript);
}
