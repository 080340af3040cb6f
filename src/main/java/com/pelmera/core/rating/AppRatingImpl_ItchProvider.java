/*
 * Builds an AppRatingImpl for the Itch scope by resolving its property provider, key-value storage
 * and JSON parser with empty qualifiers, in constructor order. Each get call creates a new
 * instance.
 */
package com.pelmera.core.rating;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class AppRatingImpl_ItchProvider extends ItchNewInstanceProvider<AppRatingImpl> {
  @Override
  public AppRatingImpl get() {
    return new AppRatingImpl(
      scope.get(ItchType.of(AppRatingPropertyProvider.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty())
    );
  }
}
