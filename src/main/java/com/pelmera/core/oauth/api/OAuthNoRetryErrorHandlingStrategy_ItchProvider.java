/*
 * Lets the Itch container create a new no-retry strategy on every get call.
 */
package com.pelmera.core.oauth.api;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class OAuthNoRetryErrorHandlingStrategy_ItchProvider extends ItchNewInstanceProvider<OAuthNoRetryErrorHandlingStrategy>
{
    @Override
    public OAuthNoRetryErrorHandlingStrategy get()
    {
        return new OAuthNoRetryErrorHandlingStrategy();
    }
}
