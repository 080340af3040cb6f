/*
 * Connects a RenewalPrescriptionFragment to its layout. The constructor stores the header, the
 * typed-row list, the note field, the next button, and the renewable prescription header and list
 * in the fragment's fields. It also routes taps on the next, help and add views to
 * onNextBtnClicked, onHelpClicked and onAddClicked. unbind nulls those fields, detaches the three
 * listeners and may run only once.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.settings.views.SectionHeader;

public class RenewalPrescriptionFragment_ViewBinding implements Unbinder {
  private RenewalPrescriptionFragment target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners; the help and
   * add views are not stored on the fragment itself.
   */
  private View view7f0b09b3;

  private View view7f0b09a6;

  private View view7f0b09b7;

  public RenewalPrescriptionFragment_ViewBinding(final RenewalPrescriptionFragment target,
      View source) {
    this.target = target;

    View view;
    target.headerView = Utils.findRequiredViewAsType(source, R.id.renewal_prescription_number_header, "field 'headerView'", ViewGroup.class);
    target.rxContainer = Utils.findRequiredViewAsType(source, R.id.renewal_prescription_number_list, "field 'rxContainer'", LinearLayout.class);
    target.prescriptionNote = Utils.findRequiredViewAsType(source, R.id.footer_renewal_prescription_note, "field 'prescriptionNote'", EditText.class);
    // The next button is both a field and a click target, so it is looked up once and then cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.footer_renewal_prescription_next_btn, "field 'nextBtn' and method 'onNextBtnClicked'");
    target.nextBtn = Utils.castView(view, R.id.footer_renewal_prescription_next_btn, "field 'nextBtn'", Button.class);
    view7f0b09b3 = view;
    // Debouncing ignores a repeated tap that comes before the first has been handled, so next
    // doesn't save and advance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnClicked();
      }
    });
    target.prescriptionHeader = Utils.findRequiredViewAsType(source, R.id.renewal_prescription_prescription_header, "field 'prescriptionHeader'", SectionHeader.class);
    target.prescriptionContainer = Utils.findRequiredViewAsType(source, R.id.renewal_prescription_prescription_list, "field 'prescriptionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.renewal_prescription_rx_help, "method 'onHelpClicked'");
    view7f0b09a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.renewal_prescription_rx_add, "method 'onAddClicked'");
    view7f0b09b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RenewalPrescriptionFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.rxContainer = null;
    target.prescriptionNote = null;
    target.nextBtn = null;
    target.prescriptionHeader = null;
    target.prescriptionContainer = null;

    view7f0b09b3.setOnClickListener(null);
    view7f0b09b3 = null;
    view7f0b09a6.setOnClickListener(null);
    view7f0b09a6 = null;
    view7f0b09b7.setOnClickListener(null);
    view7f0b09b7 = null;
  }
}
