/*
 * Fills the scratchKeyValueStorage field of SettingsFingerprintFragment with the
 * SCRATCHKeyValueStorage that the injection scope holds for that type under an empty qualifier,
 * writing the package-private field directly.
 */
package com.pelmera.mapharmacie.settings;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class SettingsFingerprintFragment_ItchInjector extends ItchInjector<SettingsFingerprintFragment> {
    public SettingsFingerprintFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(SettingsFingerprintFragment target) {
        target.scratchKeyValueStorage = scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty());
    }
}
