/*
 * Wraps an insurance card page layout, rooted in a LinearLayout, with references to an add-photo
 * Button, an image-loading ProgressBar, a photo ImageView and a title AppCompatTextView. Inflation
 * forwards the root to bind, which searches the four ids in order and builds the binding only when
 * each one is found. The first miss is reported by resource name in a NullPointerException.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentInsuranceCardPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button insuranceCardPageAddPhotoBtn;

  @NonNull
  public final ProgressBar insuranceCardPageImageLoading;

  @NonNull
  public final ImageView insuranceCardPagePhoto;

  @NonNull
  public final AppCompatTextView insuranceCardPageTitle;

  private FragmentInsuranceCardPageBinding(@NonNull LinearLayout rootView,
      @NonNull Button insuranceCardPageAddPhotoBtn,
      @NonNull ProgressBar insuranceCardPageImageLoading,
      @NonNull ImageView insuranceCardPagePhoto,
      @NonNull AppCompatTextView insuranceCardPageTitle) {
    this.rootView = rootView;
    this.insuranceCardPageAddPhotoBtn = insuranceCardPageAddPhotoBtn;
    this.insuranceCardPageImageLoading = insuranceCardPageImageLoading;
    this.insuranceCardPagePhoto = insuranceCardPagePhoto;
    this.insuranceCardPageTitle = insuranceCardPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCardPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value equal to the layout's root, which bind casts to
    // LinearLayout. Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_card_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceCardPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.insurance_card_page_add_photo_btn;
      // The generic lookup casts to Button at this assignment, so a non-Button view with this id
      // fails with ClassCastException rather than the missing-view error.
      Button insuranceCardPageAddPhotoBtn = rootView.findViewById(id);
      if (insuranceCardPageAddPhotoBtn == null) {
        break missingId;
      }

      id = R.id.insurance_card_page_image_loading;
      ProgressBar insuranceCardPageImageLoading = rootView.findViewById(id);
      if (insuranceCardPageImageLoading == null) {
        break missingId;
      }

      id = R.id.insurance_card_page_photo;
      ImageView insuranceCardPagePhoto = rootView.findViewById(id);
      if (insuranceCardPagePhoto == null) {
        break missingId;
      }

      // The title is searched last, so a layout missing only the title passes the three earlier
      // checks before failing here.
      id = R.id.insurance_card_page_title;
      AppCompatTextView insuranceCardPageTitle = rootView.findViewById(id);
      if (insuranceCardPageTitle == null) {
        break missingId;
      }

      return new FragmentInsuranceCardPageBinding((LinearLayout) rootView,
          insuranceCardPageAddPhotoBtn, insuranceCardPageImageLoading, insuranceCardPagePhoto,
          insuranceCardPageTitle);
    }
    // Reached only through a break, so id names the first of the four views that findViewById
    // could not locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
