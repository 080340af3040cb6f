/*
 * Itch injector that sets MaPharmacieApplication's credential storage, access-token fetcher and
 * session-id fetcher from the scope, each without a qualifier. It injects no parent type. The
 * application calls initialize on the three objects only after this injector has filled them.
 */
package com.pelmera.mapharmacie;

import com.pelmera.core.oauth.credential.OAuthAccessTokenFetcher;
import com.pelmera.core.oauth.credential.OAuthCredentialStorage;
import com.pelmera.core.oauth.credential.OAuthSessionIdFetcher;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Fills the OAuth credential storage and the two fetchers the application initializes at start.
 */
public final class MaPharmacieApplication_ItchInjector extends ItchInjector<MaPharmacieApplication> {
    public MaPharmacieApplication_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(MaPharmacieApplication instance) {
        // These fields have no access modifier in the application, which lets this injector in the
        // same package assign them directly.
        instance.credentialStorage = scope.get(ItchType.of(OAuthCredentialStorage.class), ItchQualifierValues.empty());
        instance.accessTokenFetcher = scope.get(ItchType.of(OAuthAccessTokenFetcher.class), ItchQualifierValues.empty());
        instance.sessionIdFetcher = scope.get(ItchType.of(OAuthSessionIdFetcher.class), ItchQualifierValues.empty());
    }
}
