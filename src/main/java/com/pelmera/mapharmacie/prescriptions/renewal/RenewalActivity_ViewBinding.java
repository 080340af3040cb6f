/*
 * Wires the RenewalActivity's branch header, fragment container and loading switcher from its view
 * tree, and sends header clicks to onPharmacyHeaderClicked through a debouncing listener. unbind
 * undoes this only once: it clears the fields and the listener before the parent's unbind runs.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity_ViewBinding;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.internal.views.BranchHeader;

public class RenewalActivity_ViewBinding extends BaseMenuSectionActivity_ViewBinding {
  private RenewalActivity target;

  private View branchHeaderView;

  public RenewalActivity_ViewBinding(RenewalActivity target) {
    // The one-argument form looks up views in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RenewalActivity_ViewBinding(final RenewalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.renewal_pharmacy_header, "field 'branchHeader' and method 'onPharmacyHeaderClicked'");
    target.branchHeader = Utils.castView(view, R.id.renewal_pharmacy_header, "field 'branchHeader'", BranchHeader.class);
    // Kept so that unbind can remove the click listener.
    branchHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPharmacyHeaderClicked();
      }
    });
    target.fragmentContainer = Utils.findRequiredView(source, R.id.renewal_fragment_container, "field 'fragmentContainer'");
    target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.renewal_loading_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
  }

  @Override
  public void unbind() {
    RenewalActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchHeader = null;
    target.fragmentContainer = null;
    target.loadingSwitcher = null;

    branchHeaderView.setOnClickListener(null);
    branchHeaderView = null;

    super.unbind();
  }
}
