/*
 * Holds typed references to the six views that make up a delivery address row, found inside a
 * parent the caller supplies. The layout is inflated into that parent, and the parent then serves
 * as the binding root, so the fields point into the parent's tree. bind checks the ids in a fixed
 * order and constructs the holder only when all of them are found, so every field is non-null.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

import java.util.Objects;

public final class FormDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout deliveryAddressContainer;

  @NonNull
  public final CheckBox formDeliveryAddressCheckbox;

  @NonNull
  public final View formDeliveryAddressDivider;

  @NonNull
  public final ImageView formDeliveryAddressEdit;

  @NonNull
  public final AppCompatTextView formDeliveryAddressTitle;

  @NonNull
  public final AppCompatTextView formDeliveryAddressValue;

  private FormDeliveryAddressBinding(@NonNull View rootView,
      @NonNull LinearLayout deliveryAddressContainer,
      @NonNull CheckBox formDeliveryAddressCheckbox, @NonNull View formDeliveryAddressDivider,
      @NonNull ImageView formDeliveryAddressEdit,
      @NonNull AppCompatTextView formDeliveryAddressTitle,
      @NonNull AppCompatTextView formDeliveryAddressValue) {
    this.rootView = rootView;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.formDeliveryAddressCheckbox = formDeliveryAddressCheckbox;
    this.formDeliveryAddressDivider = formDeliveryAddressDivider;
    this.formDeliveryAddressEdit = formDeliveryAddressEdit;
    this.formDeliveryAddressTitle = formDeliveryAddressTitle;
    this.formDeliveryAddressValue = formDeliveryAddressValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent, before
    // any inflation work.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent,
    // which is why bind receives parent rather than a returned root.
    inflater.inflate(R.layout.form_delivery_address, parent);
    return bind(parent);
  }

  @NonNull
  public static FormDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id; for example, if only the edit
    // image is absent, the first three lookups pass and id ends as form_delivery_address_edit.
    missingId: {
      id = R.id.delivery_address_container;
      LinearLayout deliveryAddressContainer = rootView.findViewById(id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.form_delivery_address_checkbox;
      CheckBox formDeliveryAddressCheckbox = rootView.findViewById(id);
      if (formDeliveryAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.form_delivery_address_divider;
      View formDeliveryAddressDivider = rootView.findViewById(id);
      if (formDeliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.form_delivery_address_edit;
      ImageView formDeliveryAddressEdit = rootView.findViewById(id);
      if (formDeliveryAddressEdit == null) {
        break missingId;
      }

      id = R.id.form_delivery_address_title;
      AppCompatTextView formDeliveryAddressTitle = rootView.findViewById(id);
      if (formDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.form_delivery_address_value;
      AppCompatTextView formDeliveryAddressValue = rootView.findViewById(id);
      if (formDeliveryAddressValue == null) {
        break missingId;
      }

      // No cast is needed here, because this binding keeps its root as a plain View.
      return new FormDeliveryAddressBinding(rootView, deliveryAddressContainer,
          formDeliveryAddressCheckbox, formDeliveryAddressDivider, formDeliveryAddressEdit,
          formDeliveryAddressTitle, formDeliveryAddressValue);
    }
    // The message uses the resource name in package:type/name form, and only the first missing id
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
