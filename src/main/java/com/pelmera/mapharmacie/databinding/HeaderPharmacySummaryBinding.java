/*
 * Exposes four child views of the header_pharmacy_summary layout: an affiliation text, an info
 * button, an auto-sizing name text and a removal button. There is a single inflate overload, and
 * it requires a parent. The layout's views are inflated straight into that parent, and the parent
 * itself becomes the binding's root. bind then finds each child by ID under that root and throws
 * if any is missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.autosize.AutoSizeTextView;

public final class HeaderPharmacySummaryBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, because the root is whatever parent or view was handed in
   * rather than a type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView pharmacySummaryAffiliation;

  @NonNull
  public final AppCompatImageButton pharmacySummaryInfoButton;

  @NonNull
  public final AutoSizeTextView pharmacySummaryPharmacyName;

  @NonNull
  public final AppCompatImageButton pharmacySummaryRemovalButton;

  private HeaderPharmacySummaryBinding(@NonNull View rootView,
      @NonNull AppCompatTextView pharmacySummaryAffiliation,
      @NonNull AppCompatImageButton pharmacySummaryInfoButton,
      @NonNull AutoSizeTextView pharmacySummaryPharmacyName,
      @NonNull AppCompatImageButton pharmacySummaryRemovalButton) {
    this.rootView = rootView;
    this.pharmacySummaryAffiliation = pharmacySummaryAffiliation;
    this.pharmacySummaryInfoButton = pharmacySummaryInfoButton;
    this.pharmacySummaryPharmacyName = pharmacySummaryPharmacyName;
    this.pharmacySummaryRemovalButton = pharmacySummaryRemovalButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPharmacySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind must search from
    // parent; no separate inflated root is kept.
    inflater.inflate(R.layout.header_pharmacy_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderPharmacySummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view's
    // ID. For example, id ends as R.id.pharmacy_summary_info_button if only the info button is
    // absent.
    missingId: {
      id = R.id.pharmacy_summary_affiliation;
      AppCompatTextView pharmacySummaryAffiliation = rootView.findViewById(id);
      if (pharmacySummaryAffiliation == null) {
        break missingId;
      }

      id = R.id.pharmacy_summary_info_button;
      AppCompatImageButton pharmacySummaryInfoButton = rootView.findViewById(id);
      if (pharmacySummaryInfoButton == null) {
        break missingId;
      }

      id = R.id.pharmacy_summary_pharmacy_name;
      AutoSizeTextView pharmacySummaryPharmacyName = rootView.findViewById(id);
      if (pharmacySummaryPharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_summary_removal_button;
      AppCompatImageButton pharmacySummaryRemovalButton = rootView.findViewById(id);
      if (pharmacySummaryRemovalButton == null) {
        break missingId;
      }

      return new HeaderPharmacySummaryBinding(rootView, pharmacySummaryAffiliation,
          pharmacySummaryInfoButton, pharmacySummaryPharmacyName, pharmacySummaryRemovalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
