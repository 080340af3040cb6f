/*
 * Itch injector for LocalDateSerializerDeserializer: the constructor hands the scope to
 * ItchInjector, and inject sets nothing on the given instance.
 */
package com.pelmera.core.mapping;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class LocalDateSerializerDeserializer_ItchInjector extends ItchInjector<LocalDateSerializerDeserializer> {
  public LocalDateSerializerDeserializer_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(LocalDateSerializerDeserializer scratchInjectedInstance) {
  }
}
