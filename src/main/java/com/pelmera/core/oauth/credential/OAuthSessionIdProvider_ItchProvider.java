/*
 * Supplies a new OAuthSessionIdProvider on each get call, with nothing taken from the scope.
 */
package com.pelmera.core.oauth.credential;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class OAuthSessionIdProvider_ItchProvider extends ItchNewInstanceProvider<OAuthSessionIdProvider> {

    @Override
    public OAuthSessionIdProvider get() {
        return new OAuthSessionIdProvider();
    }

}
