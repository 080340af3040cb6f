/*
 * Fills BaseActivity's userPreferenceService from an Itch scope, looked up by its type with no
 * qualifiers.
 */
package com.pelmera.mapharmacie.internal;

import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BaseActivity_ItchInjector extends ItchInjector<BaseActivity> {
    public BaseActivity_ItchInjector(final ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(final BaseActivity target) {
        // The scope is handed in through the constructor; this performs the only lookup.
        target.userPreferenceService = this.scope.get(ItchType.of(UserPreferenceService.class),
                ItchQualifierValues.empty());
    }
}
