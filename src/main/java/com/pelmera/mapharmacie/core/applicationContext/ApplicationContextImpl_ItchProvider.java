/*
 * Supplies ApplicationContextImpl by constructing a fresh instance on each get call.
 */
package com.pelmera.mapharmacie.core.applicationContext;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class ApplicationContextImpl_ItchProvider extends ItchNewInstanceProvider<ApplicationContextImpl>
{
    @Override
    public ApplicationContextImpl get()
    {
        return new ApplicationContextImpl();
    }
}
