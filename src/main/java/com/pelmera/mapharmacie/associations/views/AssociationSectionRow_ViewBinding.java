/*
 * Connects AssociationSectionRow's title field to its layout and clears it on unbind. The
 * one-argument constructor looks the view up inside the row itself.
 */
package com.pelmera.mapharmacie.associations.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AssociationSectionRow_ViewBinding implements Unbinder {
  private AssociationSectionRow target;

  public AssociationSectionRow_ViewBinding(AssociationSectionRow target) {
    this(target, target);
  }

  public AssociationSectionRow_ViewBinding(AssociationSectionRow target, View source) {
    this.target = target;

    // Throws if the layout lacks the title id or it is not a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.association_section_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AssociationSectionRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.titleView = null;
  }
}
