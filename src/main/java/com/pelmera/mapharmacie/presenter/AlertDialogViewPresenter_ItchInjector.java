package com.pelmera.mapharmacie.presenter;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

/**
 * The presenter takes nothing from the scope; the injector is registered so that
 * AndroidScope.get().inject(presenter) is valid.
 */
public final class AlertDialogViewPresenter_ItchInjector extends ItchInjector<AlertDialogViewPresenter> {
    public AlertDialogViewPresenter_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AlertDialogViewPresenter object) {
    }
}
