/*
 * Provider whose get builds a new ResourceManager on every call, so no instance is shared.
 */
package com.pelmera.mapharmacie.utils;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class ResourceManager_ItchProvider extends ItchNewInstanceProvider<ResourceManager>
{
    @Override
    public ResourceManager get()
    {
        return new ResourceManager();
    }
}
