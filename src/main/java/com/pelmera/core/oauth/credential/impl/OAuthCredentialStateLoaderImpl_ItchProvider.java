/*
 * Builds a new OAuthCredentialStateLoaderImpl on each get, passing it the OAuthCredentialStorage
 * bound in the scope with no qualifier. The loader subscribes to that storage as soon as it is
 * constructed.
 */
package com.pelmera.core.oauth.credential.impl;

import com.pelmera.core.oauth.credential.OAuthCredentialStorage;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class OAuthCredentialStateLoaderImpl_ItchProvider extends ItchNewInstanceProvider<OAuthCredentialStateLoaderImpl> {

    @Override
    public OAuthCredentialStateLoaderImpl get() {
        return new OAuthCredentialStateLoaderImpl(scope.get(ItchType.of(OAuthCredentialStorage.class), ItchQualifierValues.empty()));
    }
}
