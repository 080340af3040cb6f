/*
 * Binds the fragment_app_menu_footer layout: a LinearLayout root and two AppCompatButton children
 * held as final fields. inflate creates the detached view tree, attaches it when asked, and defers
 * to bind. bind either returns a fully populated binding or throws naming the missing child.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentAppMenuFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton menuTitleDrugstores;

  @NonNull
  public final AppCompatButton menuTitleHealthZone;

  private FragmentAppMenuFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton menuTitleDrugstores, @NonNull AppCompatButton menuTitleHealthZone) {
    this.rootView = rootView;
    this.menuTitleDrugstores = menuTitleDrugstores;
    this.menuTitleHealthZone = menuTitleHealthZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_menu_footer, parent, false);
    // This branch runs only when attachToParent is true, and true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMenuFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run drugstores first, then health zone; if both are absent, the first break fires
    // and the message names menu_title_drugstores.
    missingId: {
      id = R.id.menu_title_drugstores;
      AppCompatButton menuTitleDrugstores = rootView.findViewById(id);
      if (menuTitleDrugstores == null) {
        break missingId;
      }

      id = R.id.menu_title_health_zone;
      AppCompatButton menuTitleHealthZone = rootView.findViewById(id);
      if (menuTitleHealthZone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentAppMenuFooterBinding((LinearLayout) rootView, menuTitleDrugstores,
          menuTitleHealthZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
