/*
 * Gives typed access to every view in the renewal summary layout, a FrameLayout root holding
 * fifteen text views and one LoadingButton. inflate builds R.layout.fragment_renewal_summary and
 * passes the root to bind, which is also usable on its own for an already inflated view. bind
 * looks up the sixteen children one after another, stopping at the first id that returns null and
 * throwing a NullPointerException with that id's resource name. Only when all sixteen are found
 * does it call the private constructor, so every public field of an instance is non-null.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentRenewalSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView renewalSummaryDate;

  @NonNull
  public final AppCompatTextView renewalSummaryDateLabel;

  @NonNull
  public final AppCompatTextView renewalSummaryDeliveryAddress;

  @NonNull
  public final AppCompatTextView renewalSummaryDeliveryLabel;

  @NonNull
  public final AppCompatTextView renewalSummaryDeliveryNote;

  @NonNull
  public final AppCompatTextView renewalSummaryDeliveryNoteTitle;

  @NonNull
  public final AppCompatTextView renewalSummaryPrescriptionNote;

  @NonNull
  public final AppCompatTextView renewalSummaryPrescriptionNoteTitle;

  @NonNull
  public final AppCompatTextView renewalSummaryPrescriptionsRx;

  @NonNull
  public final AppCompatTextView renewalSummaryPrescriptionsRxTitle;

  @NonNull
  public final AppCompatTextView renewalSummaryRefNumber;

  @NonNull
  public final AppCompatTextView renewalSummaryRefNumberTitle;

  @NonNull
  public final AppCompatTextView renewalSummaryRequestDate;

  @NonNull
  public final AppCompatTextView renewalSummaryRequestDateLabel;

  /**
   * The only field whose type is not a text view; bind looks it up with the same id-based check as
   * the others.
   */
  @NonNull
  public final LoadingButton renewalSummarySendBtn;

  @NonNull
  public final AppCompatTextView renewalSummarySubtitle;

  /**
   * Private so that instances only come from bind, after each argument has been checked; the
   * argument order must match the order bind passes them in.
   */
  private FragmentRenewalSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView renewalSummaryDate,
      @NonNull AppCompatTextView renewalSummaryDateLabel,
      @NonNull AppCompatTextView renewalSummaryDeliveryAddress,
      @NonNull AppCompatTextView renewalSummaryDeliveryLabel,
      @NonNull AppCompatTextView renewalSummaryDeliveryNote,
      @NonNull AppCompatTextView renewalSummaryDeliveryNoteTitle,
      @NonNull AppCompatTextView renewalSummaryPrescriptionNote,
      @NonNull AppCompatTextView renewalSummaryPrescriptionNoteTitle,
      @NonNull AppCompatTextView renewalSummaryPrescriptionsRx,
      @NonNull AppCompatTextView renewalSummaryPrescriptionsRxTitle,
      @NonNull AppCompatTextView renewalSummaryRefNumber,
      @NonNull AppCompatTextView renewalSummaryRefNumberTitle,
      @NonNull AppCompatTextView renewalSummaryRequestDate,
      @NonNull AppCompatTextView renewalSummaryRequestDateLabel,
      @NonNull LoadingButton renewalSummarySendBtn,
      @NonNull AppCompatTextView renewalSummarySubtitle) {
    this.rootView = rootView;
    this.renewalSummaryDate = renewalSummaryDate;
    this.renewalSummaryDateLabel = renewalSummaryDateLabel;
    this.renewalSummaryDeliveryAddress = renewalSummaryDeliveryAddress;
    this.renewalSummaryDeliveryLabel = renewalSummaryDeliveryLabel;
    this.renewalSummaryDeliveryNote = renewalSummaryDeliveryNote;
    this.renewalSummaryDeliveryNoteTitle = renewalSummaryDeliveryNoteTitle;
    this.renewalSummaryPrescriptionNote = renewalSummaryPrescriptionNote;
    this.renewalSummaryPrescriptionNoteTitle = renewalSummaryPrescriptionNoteTitle;
    this.renewalSummaryPrescriptionsRx = renewalSummaryPrescriptionsRx;
    this.renewalSummaryPrescriptionsRxTitle = renewalSummaryPrescriptionsRxTitle;
    this.renewalSummaryRefNumber = renewalSummaryRefNumber;
    this.renewalSummaryRefNumberTitle = renewalSummaryRefNumberTitle;
    this.renewalSummaryRequestDate = renewalSummaryRequestDate;
    this.renewalSummaryRequestDateLabel = renewalSummaryRequestDateLabel;
    this.renewalSummarySendBtn = renewalSummarySendBtn;
    this.renewalSummarySubtitle = renewalSummarySubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root, so the
   * root's layout_ attributes are not applied until a container is involved.
   */
  @NonNull
  public static FragmentRenewalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only for layout parameters, and attaching
   * happens separately below.
   */
  @NonNull
  public static FragmentRenewalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renewal_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewalSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in alphabetical order of id name, from renewal_summary_date to
      // renewal_summary_subtitle, and only the first missing id is reported.
      id = R.id.renewal_summary_date;
      AppCompatTextView renewalSummaryDate = rootView.findViewById(id);
      if (renewalSummaryDate == null) {
        break missingId;
      }

      id = R.id.renewal_summary_date_label;
      AppCompatTextView renewalSummaryDateLabel = rootView.findViewById(id);
      if (renewalSummaryDateLabel == null) {
        break missingId;
      }

      id = R.id.renewal_summary_delivery_address;
      AppCompatTextView renewalSummaryDeliveryAddress = rootView.findViewById(id);
      if (renewalSummaryDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.renewal_summary_delivery_label;
      AppCompatTextView renewalSummaryDeliveryLabel = rootView.findViewById(id);
      if (renewalSummaryDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.renewal_summary_delivery_note;
      AppCompatTextView renewalSummaryDeliveryNote = rootView.findViewById(id);
      if (renewalSummaryDeliveryNote == null) {
        break missingId;
      }

      id = R.id.renewal_summary_delivery_note_title;
      AppCompatTextView renewalSummaryDeliveryNoteTitle = rootView.findViewById(id);
      if (renewalSummaryDeliveryNoteTitle == null) {
        break missingId;
      }

      id = R.id.renewal_summary_prescription_note;
      AppCompatTextView renewalSummaryPrescriptionNote = rootView.findViewById(id);
      if (renewalSummaryPrescriptionNote == null) {
        break missingId;
      }

      id = R.id.renewal_summary_prescription_note_title;
      AppCompatTextView renewalSummaryPrescriptionNoteTitle = rootView.findViewById(id);
      if (renewalSummaryPrescriptionNoteTitle == null) {
        break missingId;
      }

      id = R.id.renewal_summary_prescriptions_rx;
      AppCompatTextView renewalSummaryPrescriptionsRx = rootView.findViewById(id);
      if (renewalSummaryPrescriptionsRx == null) {
        break missingId;
      }

      id = R.id.renewal_summary_prescriptions_rx_title;
      AppCompatTextView renewalSummaryPrescriptionsRxTitle = rootView.findViewById(id);
      if (renewalSummaryPrescriptionsRxTitle == null) {
        break missingId;
      }

      id = R.id.renewal_summary_ref_number;
      AppCompatTextView renewalSummaryRefNumber = rootView.findViewById(id);
      if (renewalSummaryRefNumber == null) {
        break missingId;
      }

      id = R.id.renewal_summary_ref_number_title;
      AppCompatTextView renewalSummaryRefNumberTitle = rootView.findViewById(id);
      if (renewalSummaryRefNumberTitle == null) {
        break missingId;
      }

      id = R.id.renewal_summary_request_date;
      AppCompatTextView renewalSummaryRequestDate = rootView.findViewById(id);
      if (renewalSummaryRequestDate == null) {
        break missingId;
      }

      id = R.id.renewal_summary_request_date_label;
      AppCompatTextView renewalSummaryRequestDateLabel = rootView.findViewById(id);
      if (renewalSummaryRequestDateLabel == null) {
        break missingId;
      }

      id = R.id.renewal_summary_send_btn;
      // findViewById is generic, so its result is cast to LoadingButton on assignment; a view with
      // this id but another class fails with ClassCastException here rather than producing null.
      LoadingButton renewalSummarySendBtn = rootView.findViewById(id);
      if (renewalSummarySendBtn == null) {
        break missingId;
      }

      id = R.id.renewal_summary_subtitle;
      AppCompatTextView renewalSummarySubtitle = rootView.findViewById(id);
      if (renewalSummarySubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentRenewalSummaryBinding((FrameLayout) rootView, renewalSummaryDate,
          renewalSummaryDateLabel, renewalSummaryDeliveryAddress, renewalSummaryDeliveryLabel,
          renewalSummaryDeliveryNote, renewalSummaryDeliveryNoteTitle, renewalSummaryPrescriptionNote,
          renewalSummaryPrescriptionNoteTitle, renewalSummaryPrescriptionsRx,
          renewalSummaryPrescriptionsRxTitle, renewalSummaryRefNumber, renewalSummaryRefNumberTitle,
          renewalSummaryRequestDate, renewalSummaryRequestDateLabel, renewalSummarySendBtn,
          renewalSummarySubtitle);
    }
    // Example: with the date and send button both absent, the block is left at the first check, so
    // the message names renewal_summary_date only, as package:id/renewal_summary_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
