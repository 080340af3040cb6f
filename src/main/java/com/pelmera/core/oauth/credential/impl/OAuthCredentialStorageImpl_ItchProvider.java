/*
 * Creates a new OAuthCredentialStorageImpl on each get. The context id comes from the scope's
 * {commonContextId} property, and the storage is the unqualified SCRATCHEncryptedStorage.
 * initialize still has to be called on the result.
 */
package com.pelmera.core.oauth.credential.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

public final class OAuthCredentialStorageImpl_ItchProvider extends ItchNewInstanceProvider<OAuthCredentialStorageImpl> {

    @Override
    public OAuthCredentialStorageImpl get() {
        return new OAuthCredentialStorageImpl(scope.getPropertyResolver().resolve("{commonContextId}"),
                scope.get(ItchType.of(SCRATCHEncryptedStorage.class), ItchQualifierValues.empty()));
    }

}
