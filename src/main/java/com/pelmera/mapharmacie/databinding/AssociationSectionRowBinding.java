/*
 * Binds the association section row layout, an AssociationSectionRow root with one required title
 * text view. inflate builds R.layout.association_section_row and delegates to bind, which finds
 * the title or throws naming its id.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.associations.views.AssociationSectionRow;

public final class AssociationSectionRowBinding implements ViewBinding {
  @NonNull
  private final AssociationSectionRow rootView;

  @NonNull
  public final AppCompatTextView associationSectionTitle;

  private AssociationSectionRowBinding(@NonNull AssociationSectionRow rootView,
      @NonNull AppCompatTextView associationSectionTitle) {
    this.rootView = rootView;
    this.associationSectionTitle = associationSectionTitle;
  }

  @Override
  @NonNull
  public AssociationSectionRow getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociationSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociationSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView, so the root is never added twice;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.association_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociationSectionRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup guards construction; the block is left by return on success or by break when
    // the title is absent.
    missingId: {
      id = R.id.association_section_title;
      AppCompatTextView associationSectionTitle = rootView.findViewById(id);
      if (associationSectionTitle == null) {
        break missingId;
      }

      return new AssociationSectionRowBinding((AssociationSectionRow) rootView,
          associationSectionTitle);
    }
    // Resolves the stored id to a resource name so the NullPointerException message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
