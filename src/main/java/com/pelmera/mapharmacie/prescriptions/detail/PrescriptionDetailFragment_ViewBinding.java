/*
 * Binds the views of the prescription detail layout into fields of PrescriptionDetailFragment and
 * routes clicks on four of them to the fragment's handler methods. The constructor looks up every
 * view by id in source and fails at once if a required view is missing or has the wrong type. Only
 * the four clickable views are kept in this object, so that unbind can detach their listeners.
 * Construct once per inflated view; unbind may run only once, and a second call throws.
 */
package com.pelmera.mapharmacie.prescriptions.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoContainer;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailNotificationRow;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionHistoryContainer;

public class PrescriptionDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared, and unbind checks this.
     */
    private PrescriptionDetailFragment target;
    /**
     * These four references exist only so unbind can remove the click listeners it set.
     */
    private View notificationRenewalView;
    private View notificationTermView;
    private View drugFactsheetView;
    private View renewalBtnView;

    public PrescriptionDetailFragment_ViewBinding(final PrescriptionDetailFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, so each view is stored in its own field before the
        // variable is reassigned.
        View view;
        target.prescriptionName = Utils.findRequiredViewAsType(source, R.id.prescription_detail_name, "field 'prescriptionName'", TextView.class);
        target.prescriptionRx = Utils.findRequiredViewAsType(source, R.id.prescription_detail_rx, "field 'prescriptionRx'", TextView.class);
        target.prescriptionPosology = Utils.findRequiredViewAsType(source, R.id.prescription_detail_posology, "field 'prescriptionPosology'", TextView.class);
        target.professional = Utils.findRequiredViewAsType(source, R.id.prescription_detail_professional, "field 'professional'", TextView.class);
        target.infoContainer = Utils.findRequiredViewAsType(source, R.id.prescription_detail_info_container, "field 'infoContainer'", PrescriptionDetailInfoContainer.class);
        target.renewalSection = Utils.findRequiredViewAsType(source, R.id.prescription_detail_renewal_section, "field 'renewalSection'", ViewGroup.class);
        target.renewalNumDays = Utils.findRequiredViewAsType(source, R.id.prescription_detail_renewal_num_days, "field 'renewalNumDays'", TextView.class);
        target.renewalLabelDays = Utils.findRequiredViewAsType(source, R.id.prescription_detail_renewal_label_days, "field 'renewalLabelDays'", TextView.class);
        target.historySection = Utils.findRequiredViewAsType(source, R.id.prescription_detail_history_section, "field 'historySection'", ViewGroup.class);
        target.historyContainer = Utils.findRequiredViewAsType(source, R.id.prescription_detail_history_container, "field 'historyContainer'", PrescriptionHistoryContainer.class);
        // The description names both the field and the handler method, and is used in the
        // exception message if the id is not found in source.
        view = Utils.findRequiredView(source, R.id.prescription_detail_notification_renewal, "field 'notificationRenewal' and method 'onNotificationRenewalClicked'");
        target.notificationRenewal = Utils.castView(view, R.id.prescription_detail_notification_renewal, "field 'notificationRenewal'", PrescriptionDetailNotificationRow.class);
        notificationRenewalView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNotificationRenewalClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.prescription_detail_notification_term, "field 'notificationTerm' and method 'onNotificationTermClicked'");
        target.notificationTerm = Utils.castView(view, R.id.prescription_detail_notification_term, "field 'notificationTerm'", PrescriptionDetailNotificationRow.class);
        notificationTermView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNotificationTermClicked();
            }
        });
        // Bound as a plain View with no cast and no listener, so any view type with this id is
        // accepted.
        target.notificationHeader = Utils.findRequiredView(source, R.id.prescription_detail_notification_header, "field 'notificationHeader'");
        view = Utils.findRequiredView(source, R.id.prescription_detail_drug_factsheet, "field 'prescriptionDetailDrugFactsheet' and method 'onDrugFactSheetClicked'");
        target.prescriptionDetailDrugFactsheet = Utils.castView(view, R.id.prescription_detail_drug_factsheet, "field 'prescriptionDetailDrugFactsheet'", Button.class);
        drugFactsheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDrugFactSheetClicked();
            }
        });
        // The renewal button has no fragment field; only its click is bound, which is why
        // renewalBtnView is the sole reference to it.
        view = Utils.findRequiredView(source, R.id.prescription_detail_renewal_btn, "method 'onRenewalBtnClicked'");
        renewalBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRenewalBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copy, then clear, the target first, so a second unbind hits the null check and throws
        // instead of clearing twice.
        PrescriptionDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the fragment holds no references to the views in this layout.
        target.prescriptionName = null;
        target.prescriptionRx = null;
        target.prescriptionPosology = null;
        target.professional = null;
        target.infoContainer = null;
        target.renewalSection = null;
        target.renewalNumDays = null;
        target.renewalLabelDays = null;
        target.historySection = null;
        target.historyContainer = null;
        target.notificationRenewal = null;
        target.notificationTerm = null;
        target.notificationHeader = null;
        target.prescriptionDetailDrugFactsheet = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise stay attached to the view.
        notificationRenewalView.setOnClickListener(null);
        notificationRenewalView = null;
        notificationTermView.setOnClickListener(null);
        notificationTermView = null;
        drugFactsheetView.setOnClickListener(null);
        drugFactsheetView = null;
        renewalBtnView.setOnClickListener(null);
        renewalBtnView = null;
    }
}
