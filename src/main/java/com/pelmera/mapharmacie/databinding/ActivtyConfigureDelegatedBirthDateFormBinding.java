/*
 * Gives typed access to the delegated birth-date contact form layout: a ScrollView root holding a
 * contact form, a submit LoadingButton and a LoadingSwitcher. The inflate overloads inflate
 * R.layout.activty_configure_delegated_birth_date_form and both end in bind, which resolves the
 * three child views by id in a fixed order. bind either returns a binding whose fields are all
 * non-null or throws before constructing anything.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.widgets.ContactInfoForm;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class ActivtyConfigureDelegatedBirthDateFormBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which is typed as ScrollView so no cast
   * is needed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ContactInfoForm configureDelegatedBirthDateContactInfoForm;

  @NonNull
  public final LoadingButton configureDelegatedBirthDateContactSubmitBtn;

  @NonNull
  public final LoadingSwitcher configureDelegatedBirthDateLoadingSwitcher;

  private ActivtyConfigureDelegatedBirthDateFormBinding(@NonNull ScrollView rootView,
      @NonNull ContactInfoForm configureDelegatedBirthDateContactInfoForm,
      @NonNull LoadingButton configureDelegatedBirthDateContactSubmitBtn,
      @NonNull LoadingSwitcher configureDelegatedBirthDateLoadingSwitcher) {
    this.rootView = rootView;
    this.configureDelegatedBirthDateContactInfoForm = configureDelegatedBirthDateContactInfoForm;
    this.configureDelegatedBirthDateContactSubmitBtn = configureDelegatedBirthDateContactSubmitBtn;
    this.configureDelegatedBirthDateLoadingSwitcher = configureDelegatedBirthDateLoadingSwitcher;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyConfigureDelegatedBirthDateFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with no parent, the root gets no parent-derived layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyConfigureDelegatedBirthDateFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_configure_delegated_birth_date_form, parent, false);
    // Attaching is done here rather than by the inflater; calling with attachToParent true and a
    // null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyConfigureDelegatedBirthDateFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is ever
    // reported, even when several are absent.
    missingId: {
      id = R.id.configure_delegated_birth_date_contact_info_form;
      ContactInfoForm configureDelegatedBirthDateContactInfoForm = rootView.findViewById(id);
      if (configureDelegatedBirthDateContactInfoForm == null) {
        break missingId;
      }

      id = R.id.configure_delegated_birth_date_contact_submit_btn;
      LoadingButton configureDelegatedBirthDateContactSubmitBtn = rootView.findViewById(id);
      if (configureDelegatedBirthDateContactSubmitBtn == null) {
        break missingId;
      }

      id = R.id.configure_delegated_birth_date_loading_switcher;
      LoadingSwitcher configureDelegatedBirthDateLoadingSwitcher = rootView.findViewById(id);
      if (configureDelegatedBirthDateLoadingSwitcher == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all three children are found; a root of another
      // type throws ClassCastException here.
      return new ActivtyConfigureDelegatedBirthDateFormBinding((ScrollView) rootView,
          configureDelegatedBirthDateContactInfoForm, configureDelegatedBirthDateContactSubmitBtn,
          configureDelegatedBirthDateLoadingSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
