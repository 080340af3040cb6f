/*
 * Binds the redeem key view from a source view into a HomeRedeemKeyCardView field and clears it
 * again on unbind. The target field doubles as the "still bound" marker, so unbind may run only
 * once.
 */
package com.pelmera.mapharmacie.home.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.redeem.RedeemKeyView;

public class HomeRedeemKeyCardView_ViewBinding implements Unbinder {
  private HomeRedeemKeyCardView target;

  public HomeRedeemKeyCardView_ViewBinding(HomeRedeemKeyCardView target) {
    this(target, target);
  }

  public HomeRedeemKeyCardView_ViewBinding(HomeRedeemKeyCardView target, View source) {
    this.target = target;

    target.redeemKeyView = Utils.findRequiredViewAsType(source, R.id.redeem_key_view, "field 'redeemKeyView'", RedeemKeyView.class);
  }

  @Override
  public void unbind() {
    HomeRedeemKeyCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes any second unbind call fail at the check
    // above.
    this.target = null;

    target.redeemKeyView = null;
  }
}
