/*
 * Itch provider that builds a fresh JsonLocalStorage on every get call.
 */
package com.pelmera.core.storage;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class JsonLocalStorage_ItchProvider extends ItchNewInstanceProvider<JsonLocalStorage> {
    @Override
    public JsonLocalStorage get() {
        return new JsonLocalStorage();
    }
}
