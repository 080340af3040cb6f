/*
 * Binds the profile address layout, whose one required child is an AddressInfoForm under a
 * ScrollView root. inflate builds R.layout.fragment_profile_address, and bind looks up that single
 * form by id. If the form is absent, bind throws a NullPointerException with its resource name;
 * otherwise it wraps root and form in a binding.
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
import com.pelmera.mapharmacie.form.widgets.AddressInfoForm;

public final class FragmentProfileAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AddressInfoForm profileAddressForm;

  private FragmentProfileAddressBinding(@NonNull ScrollView rootView,
      @NonNull AddressInfoForm profileAddressForm) {
    this.rootView = rootView;
    this.profileAddressForm = profileAddressForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attaching happens afterwards through addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddressBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.profile_address_form;
      AddressInfoForm profileAddressForm = rootView.findViewById(id);
      if (profileAddressForm == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException for any other root class, even though the
      // form was found.
      return new FragmentProfileAddressBinding((ScrollView) rootView, profileAddressForm);
    }
    // Reached only when the form lookup returned null, so the message always names
    // profile_address_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
