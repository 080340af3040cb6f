/*
 * Binds the pharmacy details layout: a ScrollView root with name and address text views, a
 * picture, map and phone buttons, add and transfer buttons, a record section, an opening hours
 * container and a loading switcher. Either inflate overload leads into bind, which resolves the
 * ten children by ID in a fixed order. The binding is constructed only when every child exists, so
 * no field of an instance is null. The first child missing in that order is reported by name
 * through a NullPointerException. The binding holds only final references into the hierarchy it
 * was given.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchdetails.views.BranchOpeningHoursContainer;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.dralanor.coffeeshop.view.DrawableCenterButton;

public final class FragmentPharmacyDetailsBinding implements ViewBinding {
  /**
   * The top-level ScrollView; bind casts the root to this class, and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the only field whose ID begins with branch_detail rather than pharmacy_detail, and it
   * is the first one looked up in bind.
   */
  @NonNull
  public final AppCompatTextView branchDetailName;

  @NonNull
  public final Button pharmacyDetailAddBtn;

  @NonNull
  public final AppCompatTextView pharmacyDetailAddress;

  @NonNull
  public final DrawableCenterButton pharmacyDetailMapBtn;

  @NonNull
  public final DrawableCenterButton pharmacyDetailPhoneBtn;

  @NonNull
  public final ImageView pharmacyDetailPicture;

  @NonNull
  public final LinearLayout pharmacyDetailRecordSection;

  @NonNull
  public final Button pharmacyDetailTransferBtn;

  @NonNull
  public final BranchOpeningHoursContainer pharmacyDetailsOpeningHoursContainer;

  @NonNull
  public final LoadingSwitcher pharmacyDetailsSwitcher;

  /**
   * Private, so only bind calls it, once all ten views have been found; no checks are repeated
   * here.
   */
  private FragmentPharmacyDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView branchDetailName, @NonNull Button pharmacyDetailAddBtn,
      @NonNull AppCompatTextView pharmacyDetailAddress,
      @NonNull DrawableCenterButton pharmacyDetailMapBtn,
      @NonNull DrawableCenterButton pharmacyDetailPhoneBtn, @NonNull ImageView pharmacyDetailPicture,
      @NonNull LinearLayout pharmacyDetailRecordSection, @NonNull Button pharmacyDetailTransferBtn,
      @NonNull BranchOpeningHoursContainer pharmacyDetailsOpeningHoursContainer,
      @NonNull LoadingSwitcher pharmacyDetailsSwitcher) {
    this.rootView = rootView;
    this.branchDetailName = branchDetailName;
    this.pharmacyDetailAddBtn = pharmacyDetailAddBtn;
    this.pharmacyDetailAddress = pharmacyDetailAddress;
    this.pharmacyDetailMapBtn = pharmacyDetailMapBtn;
    this.pharmacyDetailPhoneBtn = pharmacyDetailPhoneBtn;
    this.pharmacyDetailPicture = pharmacyDetailPicture;
    this.pharmacyDetailRecordSection = pharmacyDetailRecordSection;
    this.pharmacyDetailTransferBtn = pharmacyDetailTransferBtn;
    this.pharmacyDetailsOpeningHoursContainer = pharmacyDetailsOpeningHoursContainer;
    this.pharmacyDetailsSwitcher = pharmacyDetailsSwitcher;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters, then attaches by hand when
    // asked. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pharmacy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacyDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the labeled block can name the failure. For
    // example, if pharmacy_detail_picture were missing, the five lookups before it succeed, the
    // sixth breaks, and id holds R.id.pharmacy_detail_picture when the message is built.
    int id;
    missingId: {
      id = R.id.branch_detail_name;
      // findViewById searches the root and its descendants; the result must be an
      // AppCompatTextView, or the cast throws ClassCastException before any null check.
      AppCompatTextView branchDetailName = (AppCompatTextView) rootView.findViewById(id);
      if (branchDetailName == null) {
        break missingId;
      }

      id = R.id.pharmacy_detail_add_btn;
      Button pharmacyDetailAddBtn = (Button) rootView.findViewById(id);
      if (pharmacyDetailAddBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_detail_address;
      AppCompatTextView pharmacyDetailAddress = (AppCompatTextView) rootView.findViewById(id);
      if (pharmacyDetailAddress == null) {
        break missingId;
      }

      id = R.id.pharmacy_detail_map_btn;
      // A view with this ID of any class other than DrawableCenterButton passes the lookup but
      // fails this cast.
      DrawableCenterButton pharmacyDetailMapBtn = (DrawableCenterButton) rootView.findViewById(id);
      if (pharmacyDetailMapBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_detail_phone_btn;
      DrawableCenterButton pharmacyDetailPhoneBtn = (DrawableCenterButton) rootView.findViewById(id);
      if (pharmacyDetailPhoneBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_detail_picture;
      ImageView pharmacyDetailPicture = (ImageView) rootView.findViewById(id);
      if (pharmacyDetailPicture == null) {
        break missingId;
      }

      id = R.id.pharmacy_detail_record_section;
      LinearLayout pharmacyDetailRecordSection = (LinearLayout) rootView.findViewById(id);
      if (pharmacyDetailRecordSection == null) {
        break missingId;
      }

      id = R.id.pharmacy_detail_transfer_btn;
      Button pharmacyDetailTransferBtn = (Button) rootView.findViewById(id);
      if (pharmacyDetailTransferBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_details_opening_hours_container;
      // The opening hours container is found like any other child; its own contents are not looked
      // up or checked here.
      BranchOpeningHoursContainer pharmacyDetailsOpeningHoursContainer = (BranchOpeningHoursContainer) rootView.findViewById(id);
      if (pharmacyDetailsOpeningHoursContainer == null) {
        break missingId;
      }

      id = R.id.pharmacy_details_switcher;
      LoadingSwitcher pharmacyDetailsSwitcher = (LoadingSwitcher) rootView.findViewById(id);
      if (pharmacyDetailsSwitcher == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a ScrollView, or this cast
      // throws ClassCastException.
      return new FragmentPharmacyDetailsBinding((ScrollView) rootView, branchDetailName,
          pharmacyDetailAddBtn, pharmacyDetailAddress, pharmacyDetailMapBtn, pharmacyDetailPhoneBtn,
          pharmacyDetailPicture, pharmacyDetailRecordSection, pharmacyDetailTransferBtn,
          pharmacyDetailsOpeningHoursContainer, pharmacyDetailsSwitcher);
    }
    // Reached only by a break. getResourceName turns the stored ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller either gets a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
