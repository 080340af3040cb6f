/*
 * Binds the fragment's two view fields from the given root, and each lookup fails if its view is
 * missing or of the wrong type. unbind clears both fields and can run only once.
 */
package com.pelmera.mapharmacie.associations;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AssociationsActivityFragment_ViewBinding implements Unbinder {
  private AssociationsActivityFragment target;

  public AssociationsActivityFragment_ViewBinding(AssociationsActivityFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.associations_loading_switcher, "field 'loadingView'", LoadingSwitcher.class);
    target.associationList = Utils.findRequiredViewAsType(source, R.id.lv_associations, "field 'associationList'", StickyListHeadersListView.class);
  }

  @Override
  public void unbind() {
    AssociationsActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails the null check above.
    this.target = null;

    target.loadingView = null;
    target.associationList = null;
  }
}
