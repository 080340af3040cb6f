/*
 * Gives typed access to one association row: an AssociationRow root holding a revoke ImageButton
 * plus title and subtitle text views. Callers either inflate R.layout.association_row through an
 * inflate overload or hand an existing root to bind directly. Both paths end in bind, which
 * requires all three children.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.associations.views.AssociationRow;

public final class AssociationRowBinding implements ViewBinding {
  @NonNull
  private final AssociationRow rootView;

  @NonNull
  public final ImageButton associationRevoke;

  @NonNull
  public final AppCompatTextView associationSubtitle;

  @NonNull
  public final AppCompatTextView associationTitle;

  private AssociationRowBinding(@NonNull AssociationRow rootView,
      @NonNull ImageButton associationRevoke, @NonNull AppCompatTextView associationSubtitle,
      @NonNull AppCompatTextView associationTitle) {
    this.rootView = rootView;
    this.associationRevoke = associationRevoke;
    this.associationSubtitle = associationSubtitle;
    this.associationTitle = associationTitle;
  }

  @Override
  @NonNull
  public AssociationRow getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; to get layout params from a list or other container, use the
    // overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.association_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociationRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run revoke, subtitle, title; the first null breaks out with id set to that view's
    // id, so a row missing both texts reports only association_subtitle.
    missingId: {
      id = R.id.association_revoke;
      ImageButton associationRevoke = rootView.findViewById(id);
      if (associationRevoke == null) {
        break missingId;
      }

      id = R.id.association_subtitle;
      AppCompatTextView associationSubtitle = rootView.findViewById(id);
      if (associationSubtitle == null) {
        break missingId;
      }

      id = R.id.association_title;
      AppCompatTextView associationTitle = rootView.findViewById(id);
      if (associationTitle == null) {
        break missingId;
      }

      return new AssociationRowBinding((AssociationRow) rootView, associationRevoke,
          associationSubtitle, associationTitle);
    }
    // Reachable only through a break, so id is always one of the three lookup ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
