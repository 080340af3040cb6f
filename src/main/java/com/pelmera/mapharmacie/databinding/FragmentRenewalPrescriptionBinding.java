/*
 * Holds typed references to the views of the renewal prescription layout, whose root is a
 * ScrollView. Callers get an instance from inflate, which builds
 * R.layout.fragment_renewal_prescription and hands the root to bind, or by calling bind on a view
 * already inflated from that layout. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find, so every public field is non-null once
 * an instance exists. The footer and number header are included layouts, so they are exposed as
 * their own binding objects rather than as plain views.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.settings.views.SectionHeader;

public final class FragmentRenewalPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the included footer layout; the footer's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final FooterRenewalPrescriptionBinding renewalPrescriptionFooter;

  @NonNull
  public final HeaderRenewalPrescriptionBinding renewalPrescriptionNumberHeader;

  @NonNull
  public final LinearLayout renewalPrescriptionNumberList;

  @NonNull
  public final SectionHeader renewalPrescriptionPrescriptionHeader;

  @NonNull
  public final LinearLayout renewalPrescriptionPrescriptionList;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentRenewalPrescriptionBinding(@NonNull ScrollView rootView,
      @NonNull FooterRenewalPrescriptionBinding renewalPrescriptionFooter,
      @NonNull HeaderRenewalPrescriptionBinding renewalPrescriptionNumberHeader,
      @NonNull LinearLayout renewalPrescriptionNumberList,
      @NonNull SectionHeader renewalPrescriptionPrescriptionHeader,
      @NonNull LinearLayout renewalPrescriptionPrescriptionList) {
    this.rootView = rootView;
    this.renewalPrescriptionFooter = renewalPrescriptionFooter;
    this.renewalPrescriptionNumberHeader = renewalPrescriptionNumberHeader;
    this.renewalPrescriptionNumberList = renewalPrescriptionNumberList;
    this.renewalPrescriptionPrescriptionHeader = renewalPrescriptionPrescriptionHeader;
    this.renewalPrescriptionPrescriptionList = renewalPrescriptionPrescriptionList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewalPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters; attaching is done afterwards with addView. When attachToParent is true,
   * parent must not be null.
   */
  @NonNull
  public static FragmentRenewalPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renewal_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewalPrescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.renewal_prescription_footer;
      View renewalPrescriptionFooter = rootView.findViewById(id);
      if (renewalPrescriptionFooter == null) {
        break missingId;
      }
      // The included view is passed to its own binding's bind, which checks that layout's children
      // in turn and can throw for one of them.
      FooterRenewalPrescriptionBinding binding_renewalPrescriptionFooter = FooterRenewalPrescriptionBinding.bind(renewalPrescriptionFooter);

      id = R.id.renewal_prescription_number_header;
      View renewalPrescriptionNumberHeader = rootView.findViewById(id);
      if (renewalPrescriptionNumberHeader == null) {
        break missingId;
      }
      HeaderRenewalPrescriptionBinding binding_renewalPrescriptionNumberHeader = HeaderRenewalPrescriptionBinding.bind(renewalPrescriptionNumberHeader);

      id = R.id.renewal_prescription_number_list;
      LinearLayout renewalPrescriptionNumberList = rootView.findViewById(id);
      if (renewalPrescriptionNumberList == null) {
        break missingId;
      }

      id = R.id.renewal_prescription_prescription_header;
      SectionHeader renewalPrescriptionPrescriptionHeader = rootView.findViewById(id);
      if (renewalPrescriptionPrescriptionHeader == null) {
        break missingId;
      }

      id = R.id.renewal_prescription_prescription_list;
      LinearLayout renewalPrescriptionPrescriptionList = rootView.findViewById(id);
      if (renewalPrescriptionPrescriptionList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type gives a
      // ClassCastException here.
      return new FragmentRenewalPrescriptionBinding((ScrollView) rootView,
          binding_renewalPrescriptionFooter, binding_renewalPrescriptionNumberHeader,
          renewalPrescriptionNumberList, renewalPrescriptionPrescriptionHeader,
          renewalPrescriptionPrescriptionList);
    }
    // Example: if only the number header is missing, id still holds
    // R.id.renewal_prescription_number_header, and the message ends with that id's full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
