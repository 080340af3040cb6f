/*
 * Connects a RenewalDeliveryMethodFragment to its layout. The constructor looks up the loading
 * switcher, the pickup and delivery DeliveryMethodView rows and the note TextView in source,
 * stores them in the fragment's fields, and routes taps on the next button to onNextBtnClicked.
 * unbind undoes both and may run only once per binding.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.renewal.views.DeliveryMethodView;

public class RenewalDeliveryMethodFragment_ViewBinding implements Unbinder {
  private RenewalDeliveryMethodFragment target;

  /**
   * Kept only so unbind can detach the next button's click listener.
   */
  private View view812;

  public RenewalDeliveryMethodFragment_ViewBinding(final RenewalDeliveryMethodFragment target,
      View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.renewal_delivery_method_loading_switcher, "field 'loadingView'", LoadingSwitcher.class);
    target.deliveryMethodPickup = Utils.findRequiredViewAsType(source, R.id.renewal_delivery_method_pickup, "field 'deliveryMethodPickup'", DeliveryMethodView.class);
    target.deliveryMethodDelivery = Utils.findRequiredViewAsType(source, R.id.renewal_delivery_method_delivery, "field 'deliveryMethodDelivery'", DeliveryMethodView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.renewal_delivery_method_note, "field 'note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renewal_delivery_method_next_btn, "method 'onNextBtnClicked'");
    view812 = view;
    // Debouncing ignores a tap that arrives right after another, before the first has been
    // handled, so a quick double tap calls onNextBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RenewalDeliveryMethodFragment target = this.target;
    // The first call nulls target, so a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.deliveryMethodPickup = null;
    target.deliveryMethodDelivery = null;
    target.note = null;

    view812.setOnClickListener(null);
    view812 = null;
  }
}
