/*
 * Connects RenewalSummaryFragment's annotated view fields to an inflated view hierarchy and sends
 * clicks on the send button to onSendBtnClicked; unbind undoes this. The constructor looks up each
 * view id as a required view, so a missing view or a view of the wrong type throws. The send
 * button's view is kept in a field so unbind can remove its click listener. unbind clears target
 * first, so calling it a second time throws.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.LoadingButton;

public class RenewalSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the "still bound" flag.
   */
  private RenewalSummaryFragment target;

  /**
   * Holds the send button view so unbind can remove its click listener.
   */
  private View view2131362542;

  @UiThread
  public RenewalSummaryFragment_ViewBinding(final RenewalSummaryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id throws, with the quoted field name in the message.
    target.requestDateLabel = Utils.findRequiredViewAsType(source, R.id.renewal_summary_request_date_label, "field 'requestDateLabel'", TextView.class);
    target.requestDate = Utils.findRequiredViewAsType(source, R.id.renewal_summary_request_date, "field 'requestDate'", TextView.class);
    target.deliveryLabel = Utils.findRequiredViewAsType(source, R.id.renewal_summary_delivery_label, "field 'deliveryLabel'", TextView.class);
    target.deliveryAddress = Utils.findRequiredViewAsType(source, R.id.renewal_summary_delivery_address, "field 'deliveryAddress'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.renewal_summary_date_label, "field 'dateLabel'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.renewal_summary_date, "field 'date'", TextView.class);
    target.prescriptionRxTitle = Utils.findRequiredViewAsType(source, R.id.renewal_summary_prescriptions_rx_title, "field 'prescriptionRxTitle'", TextView.class);
    target.prescriptionsRx = Utils.findRequiredViewAsType(source, R.id.renewal_summary_prescriptions_rx, "field 'prescriptionsRx'", TextView.class);
    target.refNumberTitle = Utils.findRequiredViewAsType(source, R.id.renewal_summary_ref_number_title, "field 'refNumberTitle'", TextView.class);
    target.refNumber = Utils.findRequiredViewAsType(source, R.id.renewal_summary_ref_number, "field 'refNumber'", TextView.class);
    target.prescriptionNoteTitle = Utils.findRequiredViewAsType(source, R.id.renewal_summary_prescription_note_title, "field 'prescriptionNoteTitle'", TextView.class);
    target.prescriptionNote = Utils.findRequiredViewAsType(source, R.id.renewal_summary_prescription_note, "field 'prescriptionNote'", TextView.class);
    target.deliveryNoteTitle = Utils.findRequiredViewAsType(source, R.id.renewal_summary_delivery_note_title, "field 'deliveryNoteTitle'", TextView.class);
    target.deliveryNote = Utils.findRequiredViewAsType(source, R.id.renewal_summary_delivery_note, "field 'deliveryNote'", TextView.class);
    // The send button is fetched as a plain View because it serves as both the field and the click
    // source; castView then checks that it is a LoadingButton.
    view = Utils.findRequiredView(source, R.id.renewal_summary_send_btn, "field 'sendBtn' and method 'onSendBtnClicked'");
    target.sendBtn = Utils.castView(view, R.id.renewal_summary_send_btn, "field 'sendBtn'", LoadingButton.class);
    view2131362542 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendBtnClicked();
      }
    });
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.renewal_summary_subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalSummaryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the fragment no longer holds views after unbinding.
    target.requestDateLabel = null;
    target.requestDate = null;
    target.deliveryLabel = null;
    target.deliveryAddress = null;
    target.dateLabel = null;
    target.date = null;
    target.prescriptionRxTitle = null;
    target.prescriptionsRx = null;
    target.refNumberTitle = null;
    target.refNumber = null;
    target.prescriptionNoteTitle = null;
    target.prescriptionNote = null;
    target.deliveryNoteTitle = null;
    target.deliveryNote = null;
    target.sendBtn = null;
    target.subtitle = null;

    // Removes the listener, which holds target, from the button before the reference is dropped.
    view2131362542.setOnClickListener(null);
    view2131362542 = null;
  }
}
