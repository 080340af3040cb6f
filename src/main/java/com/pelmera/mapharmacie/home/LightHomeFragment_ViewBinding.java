/*
 * Binds a LightHomeFragment's guest card container and its scroll view to views found under the
 * given source view, and clears both fields on unbind. Butter Knife's required lookup throws in
 * the constructor if either id is missing or its view is not of the expected class.
 */
package com.pelmera.mapharmacie.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class LightHomeFragment_ViewBinding implements Unbinder {
  private LightHomeFragment target;

  public LightHomeFragment_ViewBinding(LightHomeFragment target, View source) {
    this.target = target;

    target.guestHomeCardContainer = Utils.findRequiredViewAsType(source, R.id.guest_home_card_container, "field 'guestHomeCardContainer'", LinearLayout.class);
    target.guestHomeCardView = Utils.findRequiredViewAsType(source, R.id.guest_home_card_view, "field 'guestHomeCardView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    LightHomeFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of quietly repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guestHomeCardContainer = null;
    target.guestHomeCardView = null;
  }
}
