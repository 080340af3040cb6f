/*
 * Binds the fragment_app_menu_page_user layout: a LinearLayout root holding two AppCompatButton
 * and three TintedTextView children, all exposed as non-null final fields. Both inflate overloads
 * end in bind, which resolves the five children by id in a fixed order. It constructs the binding
 * only once all are found; otherwise it throws, naming the first id that came back null.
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
import com.pelmera.mapharmacie.application_menu.views.TintedTextView;

public final class FragmentAppMenuPageUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton menuAssociations;

  @NonNull
  public final AppCompatButton menuRemoveAssociation;

  @NonNull
  public final TintedTextView menuTitleHome;

  @NonNull
  public final TintedTextView menuTitleNotifications;

  @NonNull
  public final TintedTextView menuTitlePrescriptions;

  private FragmentAppMenuPageUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton menuAssociations, @NonNull AppCompatButton menuRemoveAssociation,
      @NonNull TintedTextView menuTitleHome, @NonNull TintedTextView menuTitleNotifications,
      @NonNull TintedTextView menuTitlePrescriptions) {
    this.rootView = rootView;
    this.menuAssociations = menuAssociations;
    this.menuRemoveAssociation = menuRemoveAssociation;
    this.menuTitleHome = menuTitleHome;
    this.menuTitleNotifications = menuTitleNotifications;
    this.menuTitlePrescriptions = menuTitlePrescriptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppMenuPageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMenuPageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so root is the layout's
    // top view; attachment, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_app_menu_page_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMenuPageUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so control
    // reaches the throw after it instead of the return.
    missingId: {
      id = R.id.menu_associations;
      AppCompatButton menuAssociations = rootView.findViewById(id);
      if (menuAssociations == null) {
        break missingId;
      }

      id = R.id.menu_remove_association;
      AppCompatButton menuRemoveAssociation = rootView.findViewById(id);
      if (menuRemoveAssociation == null) {
        break missingId;
      }

      // The three TintedTextView lookups rely on findViewById's generic result being assigned to
      // the declared type; a view of another class under this id would throw ClassCastException
      // rather than be reported missing.
      id = R.id.menu_title_home;
      TintedTextView menuTitleHome = rootView.findViewById(id);
      if (menuTitleHome == null) {
        break missingId;
      }

      id = R.id.menu_title_notifications;
      TintedTextView menuTitleNotifications = rootView.findViewById(id);
      if (menuTitleNotifications == null) {
        break missingId;
      }

      id = R.id.menu_title_prescriptions;
      TintedTextView menuTitlePrescriptions = rootView.findViewById(id);
      if (menuTitlePrescriptions == null) {
        break missingId;
      }

      return new FragmentAppMenuPageUserBinding((LinearLayout) rootView, menuAssociations,
          menuRemoveAssociation, menuTitleHome, menuTitleNotifications, menuTitlePrescriptions);
    }
    // getResourceName turns the numeric id into its resource name for the message, e.g. a missing
    // menu_title_notifications is reported by its full package:id/menu_title_notifications name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
