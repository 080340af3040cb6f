/*
 * Binds the title text and the two RoundedImageView pictures, recto and verso, of the insurance
 * card row layout. Unlike the toolbar bindings, inflate requires a parent, adds the layout's views
 * into it and binds the parent itself, so getRoot returns that parent. bind resolves the three
 * children by id in a fixed order and throws on the first one absent.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.rounded.RoundedImageView;

public final class ViewInsuranceCardRowBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received; after inflate, that is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView insuranceCardRecto;

  @NonNull
  public final AppCompatTextView insuranceCardTitle;

  @NonNull
  public final RoundedImageView insuranceCardVerso;

  private ViewInsuranceCardRowBinding(@NonNull View rootView,
      @NonNull RoundedImageView insuranceCardRecto, @NonNull AppCompatTextView insuranceCardTitle,
      @NonNull RoundedImageView insuranceCardVerso) {
    this.rootView = rootView;
    this.insuranceCardRecto = insuranceCardRecto;
    this.insuranceCardTitle = insuranceCardTitle;
    this.insuranceCardVerso = insuranceCardVerso;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time; this check fails at once with the
    // parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent and the returned view is not needed.
    inflater.inflate(R.layout.view_insurance_card_row, parent);
    // findViewById on parent reaches the views just added, which is why the parent, not a separate
    // inflated root, is bound.
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceCardRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.insurance_card_recto;
      RoundedImageView insuranceCardRecto = rootView.findViewById(id);
      if (insuranceCardRecto == null) {
        break missingId;
      }

      id = R.id.insurance_card_title;
      AppCompatTextView insuranceCardTitle = rootView.findViewById(id);
      if (insuranceCardTitle == null) {
        break missingId;
      }

      id = R.id.insurance_card_verso;
      RoundedImageView insuranceCardVerso = rootView.findViewById(id);
      if (insuranceCardVerso == null) {
        break missingId;
      }

      // rootView is stored without a cast, since this binding accepts any View as its root.
      return new ViewInsuranceCardRowBinding(rootView, insuranceCardRecto, insuranceCardTitle,
          insuranceCardVerso);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
