/*
 * Wraps the item_language layout, whose root is a LanguageRow, around a CheckedTextView holding
 * the language value and a plain View found under form_delivery_address_divider. Both inflate
 * overloads end in bind, which checks the divider first, then the value. It throws with the first
 * missing id's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.settings.views.LanguageRow;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LanguageRow rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup and only View methods are
   * reachable through the field.
   */
  @NonNull
  public final View formDeliveryAddressDivider;

  @NonNull
  public final CheckedTextView languageValue;

  private ItemLanguageBinding(@NonNull LanguageRow rootView,
      @NonNull View formDeliveryAddressDivider, @NonNull CheckedTextView languageValue) {
    this.rootView = rootView;
    this.formDeliveryAddressDivider = formDeliveryAddressDivider;
    this.languageValue = languageValue;
  }

  @Override
  @NonNull
  public LanguageRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the LanguageRow root; attachment, if asked for, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.form_delivery_address_divider;
      View formDeliveryAddressDivider = rootView.findViewById(id);
      if (formDeliveryAddressDivider == null) {
        break missingId;
      }

      id = R.id.language_value;
      CheckedTextView languageValue = rootView.findViewById(id);
      if (languageValue == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LanguageRow; a root of another type fails here
      // rather than at the id checks.
      return new ItemLanguageBinding((LanguageRow) rootView, formDeliveryAddressDivider,
          languageValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
