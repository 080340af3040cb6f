/*
 * Provider that returns a newly constructed HttpErrorMessageUtilsImpl on each get call.
 */
package com.pelmera.core.utils;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class HttpErrorMessageUtilsImpl_ItchProvider extends ItchNewInstanceProvider<HttpErrorMessageUtilsImpl> {

    @Override
    public HttpErrorMessageUtilsImpl get() {
        return new HttpErrorMessageUtilsImpl();
    }
}
