/*
 * Attaches a RenewalDeliveryAddressFragment to its layout. Required lookups fill the switcher,
 * address list, section header and next button, and the button's clicks go to onNextBtnClicked
 * through a debouncing listener. unbind clears the same fields and listener and may be called only
 * once.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;

public class RenewalDeliveryAddressFragment_ViewBinding implements Unbinder {
  private RenewalDeliveryAddressFragment target;

  private View view7f0a02cc;

  public RenewalDeliveryAddressFragment_ViewBinding(final RenewalDeliveryAddressFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.renewal_delivery_address_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
    target.addressList = Utils.findRequiredViewAsType(source, R.id.renewal_delivery_address_list, "field 'addressList'", ListLinearLayout.class);
    target.sectionHeader = Utils.findRequiredViewAsType(source, R.id.renewal_delivery_address_header, "field 'sectionHeader'", SectionHeader.class);
    view = Utils.findRequiredView(source, R.id.renewal_delivery_address_next_btn, "field 'nextBtn' and method 'onNextBtnClicked'");
    target.nextBtn = Utils.castView(view, R.id.renewal_delivery_address_next_btn, "field 'nextBtn'", Button.class);
    // Held apart from target.nextBtn so that the listener can still be removed in unbind after
    // that field is nulled.
    view7f0a02cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RenewalDeliveryAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the exception above instead of nulling the
    // fields again.
    this.target = null;

    target.loadingSwitcher = null;
    target.addressList = null;
    target.sectionHeader = null;
    target.nextBtn = null;

    view7f0a02cc.setOnClickListener(null);
    view7f0a02cc = null;
  }
}
