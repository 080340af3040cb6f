/*
 * Wraps the association footer layout, a LinearLayout root whose single required child is the
 * give-access button. inflate builds R.layout.association_footer and calls bind, which looks the
 * button up and returns the binding or throws naming its id.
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

public final class AssociationFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton accessControlFooterGiveAccess;

  private AssociationFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton accessControlFooterGiveAccess) {
    this.rootView = rootView;
    this.accessControlFooterGiveAccess = accessControlFooterGiveAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, here, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.association_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociationFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any break means the give-access button is missing, and id still holds
    // its id for the message.
    missingId: {
      id = R.id.access_control_footer_give_access;
      AppCompatButton accessControlFooterGiveAccess = rootView.findViewById(id);
      if (accessControlFooterGiveAccess == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new AssociationFooterBinding((LinearLayout) rootView, accessControlFooterGiveAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
