/*
 * Builds a new EncryptedDataMigrationImpl on each get call. It takes the context id from the
 * commonContextId property and the SCRATCHEncryptedStorage bound in the scope without a qualifier.
 */
package com.pelmera.core.migration.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

public final class EncryptedDataMigrationImpl_ItchProvider extends ItchNewInstanceProvider<EncryptedDataMigrationImpl> {
  @Override
  public EncryptedDataMigrationImpl get() {
    return new EncryptedDataMigrationImpl(scope.getPropertyResolver().resolve("{commonContextId}"), scope.get(ItchType.of(SCRATCHEncryptedStorage.class), ItchQualifierValues.empty()));
  }
}
