/*
 * Creates a new DebugInfoImpl on each get call, passing the key-value storage resolved from the
 * provider's scope with empty qualifier values.
 */
package com.pelmera.core.debug;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class DebugInfoImpl_ItchProvider extends ItchNewInstanceProvider<DebugInfoImpl> {
  @Override
  public DebugInfoImpl get() {
    return new DebugInfoImpl(scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()));
  }
}
