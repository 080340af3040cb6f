/*
 * Binds the item_settings_pharmacy layout: a RelativeLayout root holding an address text, a name
 * text and a SwitchCompat. The inflate overloads build the view tree and hand it to bind, which
 * looks up each child by id in a fixed order and fails on the first one that is absent. The result
 * holds direct, non-null references, so callers avoid repeated findViewById calls.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ItemSettingsPharmacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView settingsPharmacyAddress;

  @NonNull
  public final AppCompatTextView settingsPharmacyName;

  @NonNull
  public final SwitchCompat settingsPharmacySwitch;

  private ItemSettingsPharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView settingsPharmacyAddress,
      @NonNull AppCompatTextView settingsPharmacyName, @NonNull SwitchCompat settingsPharmacySwitch) {
    this.rootView = rootView;
    this.settingsPharmacyAddress = settingsPharmacyAddress;
    this.settingsPharmacyName = settingsPharmacyName;
    this.settingsPharmacySwitch = settingsPharmacySwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params while
    // attaching stays optional; with attachToParent true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.item_settings_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsPharmacyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id on the
    // view that was not found; for example, if the name view is absent, id holds
    // settings_pharmacy_name and the address check has already passed.
    missingId: {
      id = R.id.settings_pharmacy_address;
      AppCompatTextView settingsPharmacyAddress = rootView.findViewById(id);
      if (settingsPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.settings_pharmacy_name;
      AppCompatTextView settingsPharmacyName = rootView.findViewById(id);
      if (settingsPharmacyName == null) {
        break missingId;
      }

      id = R.id.settings_pharmacy_switch;
      SwitchCompat settingsPharmacySwitch = rootView.findViewById(id);
      if (settingsPharmacySwitch == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id error.
      return new ItemSettingsPharmacyBinding((RelativeLayout) rootView, settingsPharmacyAddress,
          settingsPharmacyName, settingsPharmacySwitch);
    }
    // Reached only after a break; the numeric id is turned into its full resource name so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
