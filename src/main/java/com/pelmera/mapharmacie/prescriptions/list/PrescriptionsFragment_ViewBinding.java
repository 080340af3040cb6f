/*
 * Binds the fragment's loading switcher and recycler view from its inflated layout, and fails if
 * either required view is missing or of the wrong type. unbind then nulls both fields so that the
 * fragment stops holding the views.
 */
package com.pelmera.mapharmacie.prescriptions.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public class PrescriptionsFragment_ViewBinding implements Unbinder {
  private PrescriptionsFragment target;

  public PrescriptionsFragment_ViewBinding(PrescriptionsFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.prescriptions_loading_switcher, "field 'loadingView'", LoadingSwitcher.class);
    target.prescriptions = Utils.findRequiredViewAsType(source, R.id.lv_prescriptions, "field 'prescriptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrescriptionsFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.prescriptions = null;
  }
}
