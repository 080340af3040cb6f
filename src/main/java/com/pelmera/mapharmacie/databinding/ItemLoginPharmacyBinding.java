/*
 * Wraps the item_login_pharmacy layout, whose root is a RelativeLayout, around its name and
 * address text views and its logo image. The inflate overloads build the tree and pass it to bind,
 * which resolves address, logo and name in that order. It creates the binding only once all three
 * are found and otherwise throws with the missing id's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ItemLoginPharmacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView loginPharmacyAddress;

  @NonNull
  public final ImageView loginPharmacyLogo;

  @NonNull
  public final AppCompatTextView loginPharmacyName;

  private ItemLoginPharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView loginPharmacyAddress, @NonNull ImageView loginPharmacyLogo,
      @NonNull AppCompatTextView loginPharmacyName) {
    this.rootView = rootView;
    this.loginPharmacyAddress = loginPharmacyAddress;
    this.loginPharmacyLogo = loginPharmacyLogo;
    this.loginPharmacyName = loginPharmacyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; when attachToParent is true
    // the root is added next, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_login_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginPharmacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.login_pharmacy_address;
      AppCompatTextView loginPharmacyAddress = rootView.findViewById(id);
      if (loginPharmacyAddress == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView makes the typed assignment throw
      // ClassCastException instead of reaching the missing-view message.
      id = R.id.login_pharmacy_logo;
      ImageView loginPharmacyLogo = rootView.findViewById(id);
      if (loginPharmacyLogo == null) {
        break missingId;
      }

      id = R.id.login_pharmacy_name;
      AppCompatTextView loginPharmacyName = rootView.findViewById(id);
      if (loginPharmacyName == null) {
        break missingId;
      }

      return new ItemLoginPharmacyBinding((RelativeLayout) rootView, loginPharmacyAddress,
          loginPharmacyLogo, loginPharmacyName);
    }
    // For example, a layout lacking both logo and name reports login_pharmacy_logo, the earlier of
    // the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
