/*
 * Itch provider that creates a new CredentialStorageImpl on each get, backed by the
 * SCRATCHEncryptedStorage it looks up in the scope by type with empty qualifiers.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

public final class CredentialStorageImpl_ItchProvider extends ItchNewInstanceProvider<CredentialStorageImpl> {
  @Override
  public CredentialStorageImpl get() {
    CredentialStorageImpl result = new CredentialStorageImpl(
        scope.get(ItchType.of(SCRATCHEncryptedStorage.class), ItchQualifierValues.empty()));

    return result;
  }
}
