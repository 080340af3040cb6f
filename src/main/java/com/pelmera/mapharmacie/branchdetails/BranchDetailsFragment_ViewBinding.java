/*
 * Looks up the branch detail screen's views inside a source view, assigns them to the fragment's
 * fields, and wires four buttons so that a click calls the matching fragment method. The
 * constructor must run against the inflated layout before the fragment reads those fields. unbind
 * reverses this by nulling the fields and detaching the click listeners. The four View fields keep
 * their own references to the clickable views, so listeners can still be cleared after the
 * fragment's fields are nulled, including the map button, which has no fragment field.
 */
package com.pelmera.mapharmacie.branchdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchdetails.views.BranchOpeningHoursContainer;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public class BranchDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind call throw.
   */
  private BranchDetailsFragment target;

  /**
   * Each of these four fields holds a clickable view separately from the fragment, so unbind can
   * detach its listener independently of the target's fields.
   */
  private View view7f0a025c;

  private View view7f0a0259;

  private View view7f0a025f;

  private View view7f0a025b;

  public BranchDetailsFragment_ViewBinding(final BranchDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once, naming the quoted field, when the id is missing from
    // the layout or the view has another type, so a layout change shows up here instead of as a
    // later null.
    target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.pharmacy_details_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.pharmacy_detail_picture, "field 'picture'", ImageView.class);
    // The view is found once as a plain View, cast for the field and reused for the listener, so
    // field and listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.pharmacy_detail_phone_btn, "field 'phoneBtn' and method 'onPhoneBtnClicked'");
    target.phoneBtn = Utils.castView(view, R.id.pharmacy_detail_phone_btn, "field 'phoneBtn'", Button.class);
    view7f0a025c = view;
    // The debouncing listener rejects rapid repeat clicks, so a quick double tap does not call
    // onPhoneBtnClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneBtnClicked();
      }
    });
    target.pharmacyName = Utils.findRequiredViewAsType(source, R.id.branch_detail_name, "field 'pharmacyName'", TextView.class);
    target.phamacyAddress = Utils.findRequiredViewAsType(source, R.id.pharmacy_detail_address, "field 'phamacyAddress'", TextView.class);
    target.openingHoursContainer = Utils.findRequiredViewAsType(source, R.id.pharmacy_details_opening_hours_container, "field 'openingHoursContainer'", BranchOpeningHoursContainer.class);
    target.recordSection = Utils.findRequiredViewAsType(source, R.id.pharmacy_detail_record_section, "field 'recordSection'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.pharmacy_detail_add_btn, "field 'addToPharmaciesBtn' and method 'onAddToPharmaciesClicked'");
    target.addToPharmaciesBtn = Utils.castView(view, R.id.pharmacy_detail_add_btn, "field 'addToPharmaciesBtn'", Button.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddToPharmaciesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pharmacy_detail_transfer_btn, "field 'transferBtn' and method 'onTransferClicked'");
    target.transferBtn = Utils.castView(view, R.id.pharmacy_detail_transfer_btn, "field 'transferBtn'", Button.class);
    view7f0a025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferClicked();
      }
    });
    // Only a listener is bound for the map button, so the field below is the only reference this
    // binding keeps to it.
    view = Utils.findRequiredView(source, R.id.pharmacy_detail_map_btn, "method 'onMapBtnClicked'");
    view7f0a025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BranchDetailsFragment target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSwitcher = null;
    target.picture = null;
    target.phoneBtn = null;
    target.pharmacyName = null;
    target.phamacyAddress = null;
    target.openingHoursContainer = null;
    target.recordSection = null;
    target.addToPharmaciesBtn = null;
    target.transferBtn = null;

    // Removing the listeners stops the anonymous classes, which capture the fragment, from keeping
    // it reachable through these views.
    view7f0a025c.setOnClickListener(null);
    view7f0a025c = null;
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a025f.setOnClickListener(null);
    view7f0a025f = null;
    view7f0a025b.setOnClickListener(null);
    view7f0a025b = null;
  }
}
