/*
 * Holds typed references to the views of the prescription detail layout, so callers need no
 * per-view lookups. Either inflate overload builds the tree from
 * R.layout.fragment_prescription_detail and hands its root to bind. bind finds all sixteen child
 * views by id and throws a NullPointerException naming the first one not found. Otherwise it
 * passes them with the root to the private constructor. Every field is final and set once there,
 * so a binding always reflects the one view tree it was built from, and getRoot returns that
 * tree's ScrollView root for the caller to place on screen.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoContainer;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailNotificationRow;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionHistoryContainer;
import com.pelmera.mapharmacie.settings.views.SectionHeader;

public final class FragmentPrescriptionDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ScrollView because bind casts the incoming view to that class;
   * outside this class it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button prescriptionDetailDrugFactsheet;

  @NonNull
  public final PrescriptionHistoryContainer prescriptionDetailHistoryContainer;

  @NonNull
  public final LinearLayout prescriptionDetailHistorySection;

  @NonNull
  public final PrescriptionDetailInfoContainer prescriptionDetailInfoContainer;

  @NonNull
  public final AppCompatTextView prescriptionDetailName;

  @NonNull
  public final SectionHeader prescriptionDetailNotificationHeader;

  /**
   * This field and the next share the class PrescriptionDetailNotificationRow and differ only in
   * the id bind uses to find them.
   */
  @NonNull
  public final PrescriptionDetailNotificationRow prescriptionDetailNotificationRenewal;

  @NonNull
  public final PrescriptionDetailNotificationRow prescriptionDetailNotificationTerm;

  @NonNull
  public final AppCompatTextView prescriptionDetailPosology;

  @NonNull
  public final AppCompatTextView prescriptionDetailProfessional;

  @NonNull
  public final Button prescriptionDetailRenewalBtn;

  @NonNull
  public final AppCompatTextView prescriptionDetailRenewalLabelDays;

  @NonNull
  public final AppCompatTextView prescriptionDetailRenewalNumDays;

  @NonNull
  public final LinearLayout prescriptionDetailRenewalSection;

  @NonNull
  public final AppCompatTextView prescriptionDetailRx;

  @NonNull
  public final LinearLayout renewalDeliveryMethodContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameter order must match the call in bind. Several parameters share a type (six
   * AppCompatTextView, three LinearLayout, two Button, two notification rows), so a swapped
   * argument would compile and silently bind the wrong view.
   */
  private FragmentPrescriptionDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button prescriptionDetailDrugFactsheet,
      @NonNull PrescriptionHistoryContainer prescriptionDetailHistoryContainer,
      @NonNull LinearLayout prescriptionDetailHistorySection,
      @NonNull PrescriptionDetailInfoContainer prescriptionDetailInfoContainer,
      @NonNull AppCompatTextView prescriptionDetailName,
      @NonNull SectionHeader prescriptionDetailNotificationHeader,
      @NonNull PrescriptionDetailNotificationRow prescriptionDetailNotificationRenewal,
      @NonNull PrescriptionDetailNotificationRow prescriptionDetailNotificationTerm,
      @NonNull AppCompatTextView prescriptionDetailPosology,
      @NonNull AppCompatTextView prescriptionDetailProfessional,
      @NonNull Button prescriptionDetailRenewalBtn,
      @NonNull AppCompatTextView prescriptionDetailRenewalLabelDays,
      @NonNull AppCompatTextView prescriptionDetailRenewalNumDays,
      @NonNull LinearLayout prescriptionDetailRenewalSection,
      @NonNull AppCompatTextView prescriptionDetailRx,
      @NonNull LinearLayout renewalDeliveryMethodContainer) {
    this.rootView = rootView;
    this.prescriptionDetailDrugFactsheet = prescriptionDetailDrugFactsheet;
    this.prescriptionDetailHistoryContainer = prescriptionDetailHistoryContainer;
    this.prescriptionDetailHistorySection = prescriptionDetailHistorySection;
    this.prescriptionDetailInfoContainer = prescriptionDetailInfoContainer;
    this.prescriptionDetailName = prescriptionDetailName;
    this.prescriptionDetailNotificationHeader = prescriptionDetailNotificationHeader;
    this.prescriptionDetailNotificationRenewal = prescriptionDetailNotificationRenewal;
    this.prescriptionDetailNotificationTerm = prescriptionDetailNotificationTerm;
    this.prescriptionDetailPosology = prescriptionDetailPosology;
    this.prescriptionDetailProfessional = prescriptionDetailProfessional;
    this.prescriptionDetailRenewalBtn = prescriptionDetailRenewalBtn;
    this.prescriptionDetailRenewalLabelDays = prescriptionDetailRenewalLabelDays;
    this.prescriptionDetailRenewalNumDays = prescriptionDetailRenewalNumDays;
    this.prescriptionDetailRenewalSection = prescriptionDetailRenewalSection;
    this.prescriptionDetailRx = prescriptionDetailRx;
    this.renewalDeliveryMethodContainer = renewalDeliveryMethodContainer;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning ScrollView so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater gives the root no layout params from a container and attaches
   * nothing, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so the inflater uses parent only to build the root's
   * layout params and returns the layout root itself rather than the parent. That is the view bind
   * needs. Attaching then happens by hand, so parent must be non-null whenever attachToParent is
   * true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prescription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen views in alphabetical order of their id names. rootView.findViewById
   * searches rootView and its descendants. Its generic result is assigned to the declared class,
   * so a view found under an id but of another class fails with ClassCastException rather than
   * null. rootView must be a ScrollView, or the cast in the final return throws ClassCastException
   * even after every lookup succeeds.
   */
  @NonNull
  public static FragmentPrescriptionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // The order decides which id is reported. If both the name view and the rx view are absent,
      // the first four lookups succeed and the fifth sets id to R.id.prescription_detail_name and
      // breaks. The message then names that id, and the rx view is never looked up.
      id = R.id.prescription_detail_drug_factsheet;
      Button prescriptionDetailDrugFactsheet = rootView.findViewById(id);
      if (prescriptionDetailDrugFactsheet == null) {
        break missingId;
      }

      id = R.id.prescription_detail_history_container;
      PrescriptionHistoryContainer prescriptionDetailHistoryContainer = rootView.findViewById(id);
      if (prescriptionDetailHistoryContainer == null) {
        break missingId;
      }

      id = R.id.prescription_detail_history_section;
      LinearLayout prescriptionDetailHistorySection = rootView.findViewById(id);
      if (prescriptionDetailHistorySection == null) {
        break missingId;
      }

      id = R.id.prescription_detail_info_container;
      PrescriptionDetailInfoContainer prescriptionDetailInfoContainer = rootView.findViewById(id);
      if (prescriptionDetailInfoContainer == null) {
        break missingId;
      }

      id = R.id.prescription_detail_name;
      AppCompatTextView prescriptionDetailName = rootView.findViewById(id);
      if (prescriptionDetailName == null) {
        break missingId;
      }

      id = R.id.prescription_detail_notification_header;
      SectionHeader prescriptionDetailNotificationHeader = rootView.findViewById(id);
      if (prescriptionDetailNotificationHeader == null) {
        break missingId;
      }

      id = R.id.prescription_detail_notification_renewal;
      PrescriptionDetailNotificationRow prescriptionDetailNotificationRenewal = rootView.findViewById(id);
      if (prescriptionDetailNotificationRenewal == null) {
        break missingId;
      }

      id = R.id.prescription_detail_notification_term;
      PrescriptionDetailNotificationRow prescriptionDetailNotificationTerm = rootView.findViewById(id);
      if (prescriptionDetailNotificationTerm == null) {
        break missingId;
      }

      id = R.id.prescription_detail_posology;
      AppCompatTextView prescriptionDetailPosology = rootView.findViewById(id);
      if (prescriptionDetailPosology == null) {
        break missingId;
      }

      id = R.id.prescription_detail_professional;
      AppCompatTextView prescriptionDetailProfessional = rootView.findViewById(id);
      if (prescriptionDetailProfessional == null) {
        break missingId;
      }

      id = R.id.prescription_detail_renewal_btn;
      Button prescriptionDetailRenewalBtn = rootView.findViewById(id);
      if (prescriptionDetailRenewalBtn == null) {
        break missingId;
      }

      id = R.id.prescription_detail_renewal_label_days;
      AppCompatTextView prescriptionDetailRenewalLabelDays = rootView.findViewById(id);
      if (prescriptionDetailRenewalLabelDays == null) {
        break missingId;
      }

      id = R.id.prescription_detail_renewal_num_days;
      AppCompatTextView prescriptionDetailRenewalNumDays = rootView.findViewById(id);
      if (prescriptionDetailRenewalNumDays == null) {
        break missingId;
      }

      id = R.id.prescription_detail_renewal_section;
      LinearLayout prescriptionDetailRenewalSection = rootView.findViewById(id);
      if (prescriptionDetailRenewalSection == null) {
        break missingId;
      }

      id = R.id.prescription_detail_rx;
      AppCompatTextView prescriptionDetailRx = rootView.findViewById(id);
      if (prescriptionDetailRx == null) {
        break missingId;
      }

      id = R.id.renewal_delivery_method_container;
      LinearLayout renewalDeliveryMethodContainer = rootView.findViewById(id);
      if (renewalDeliveryMethodContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, which is what lets every field carry
      // @NonNull.
      return new FragmentPrescriptionDetailBinding((ScrollView) rootView,
          prescriptionDetailDrugFactsheet, prescriptionDetailHistoryContainer,
          prescriptionDetailHistorySection, prescriptionDetailInfoContainer,
          prescriptionDetailName, prescriptionDetailNotificationHeader,
          prescriptionDetailNotificationRenewal, prescriptionDetailNotificationTerm,
          prescriptionDetailPosology, prescriptionDetailProfessional,
          prescriptionDetailRenewalBtn, prescriptionDetailRenewalLabelDays,
          prescriptionDetailRenewalNumDays, prescriptionDetailRenewalSection,
          prescriptionDetailRx, renewalDeliveryMethodContainer);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name in
    // package:type/entry form, so the message names the layout id (for example ending in
    // id/prescription_detail_name) rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout lacks a view the binding requires; no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
