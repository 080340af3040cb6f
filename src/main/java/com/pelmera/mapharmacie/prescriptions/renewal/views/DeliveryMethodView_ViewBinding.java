/*
 * Finds the checkmark, title and time-frame text views of a DeliveryMethodView by id and assigns
 * them to its fields. A missing view or a view of the wrong type fails with a message that names
 * the field; unbind clears the fields again.
 */
package com.pelmera.mapharmacie.prescriptions.renewal.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class DeliveryMethodView_ViewBinding implements Unbinder {
  private DeliveryMethodView target;

  public DeliveryMethodView_ViewBinding(DeliveryMethodView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  public DeliveryMethodView_ViewBinding(DeliveryMethodView target, View source) {
    this.target = target;

    target.checkmark = Utils.findRequiredViewAsType(source, R.id.delivery_method_checkmark, "field 'checkmark'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.delivery_method_title, "field 'title'", TextView.class);
    target.timeframeValue = Utils.findRequiredViewAsType(source, R.id.delivery_method_timeframe_value, "field 'timeframeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryMethodView target = this.target;
    // Only the first unbind works; a second call throws because the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkmark = null;
    target.title = null;
    target.timeframeValue = null;
  }
}
