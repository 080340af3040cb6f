/*
 * Creates a new UserPreferenceService for each request to the Itch container, giving it the
 * SCRATCHDictionaryStorage that the provider's scope resolves with empty qualifier values.
 */
package com.pelmera.mapharmacie.core.storage;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;

public final class UserPreferenceService_ItchProvider extends ItchNewInstanceProvider<UserPreferenceService> {
    @Override
    public UserPreferenceService get() {
        return new UserPreferenceService(this.scope.get(ItchType.of(SCRATCHDictionaryStorage.class), ItchQualifierValues.empty()));
    }
}
