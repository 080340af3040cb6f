/*
 * Binds the language settings layout, a LinearLayout with a ListLinearLayout and a LoadingButton,
 * to typed fields. inflate builds R.layout.fragment_settings_language and passes the root to bind.
 * bind finds both children by id and throws a NullPointerException naming the first missing id, so
 * both fields are non-null on any instance it returns.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListLinearLayout settingsLanguageList;

  @NonNull
  public final LoadingButton settingsLanguageSubmitBtn;

  private FragmentSettingsLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ListLinearLayout settingsLanguageList,
      @NonNull LoadingButton settingsLanguageSubmitBtn) {
    this.rootView = rootView;
    this.settingsLanguageList = settingsLanguageList;
    this.settingsLanguageSubmitBtn = settingsLanguageSubmitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater; it is attached afterwards with addView
   * and must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is checked before the submit button; a view with this id of a different class
      // fails the cast on assignment with ClassCastException.
      id = R.id.settings_language_list;
      ListLinearLayout settingsLanguageList = rootView.findViewById(id);
      if (settingsLanguageList == null) {
        break missingId;
      }

      id = R.id.settings_language_submit_btn;
      LoadingButton settingsLanguageSubmitBtn = rootView.findViewById(id);
      if (settingsLanguageSubmitBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSettingsLanguageBinding((LinearLayout) rootView, settingsLanguageList,
          settingsLanguageSubmitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
