/*
 * A redeem-key view that reports its key type as a dependent-association key to the base
 * RedeemKeyView. It also holds a controller, filled by injection, for creating a dependent from a
 * code.
 */
package com.pelmera.mapharmacie.patient;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmera.AndroidScope;
import com.pelmera.core.association.CreateDependentFromCodeFormController;
import com.pelmera.mapharmacie.redeem.RedeemKeyView;
import com.pelmera.mapharmacie.redeem.model.RedeemKeyData;

public class AddPatientRedeemKeyView extends RedeemKeyView {

    CreateDependentFromCodeFormController createDependentFromCodeFormController;

    public AddPatientRedeemKeyView(Context context) {
        super(context);
    }

    public AddPatientRedeemKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddPatientRedeemKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection fills the controller field and the base view's fields through the generated
        // injector for this class.
        AndroidScope.get().inject(this);
    }

    @Override
    protected RedeemKeyData.RedeemType getRedeemType() {
        // The base view reads this to know which kind of key it is redeeming.
        return RedeemKeyData.RedeemType.DEPENDENT_ASSOCIATION_KEY;
    }
}
