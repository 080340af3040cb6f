/*
 * Binds the footer's give-access button into an AssociationsAdapter.FooterViewHolder and clears it
 * again. The constructor looks the button up in the source view. unbind nulls the field and can
 * succeed only once per binding.
 */
package com.pelmera.mapharmacie.associations.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AssociationsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private AssociationsAdapter.FooterViewHolder target;

  public AssociationsAdapter$FooterViewHolder_ViewBinding(
      AssociationsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a Button, naming the
    // field in the message.
    target.giveAccessButton = Utils.findRequiredViewAsType(source, R.id.access_control_footer_give_access, "field 'giveAccessButton'", Button.class);
  }

  @Override
  public void unbind() {
    AssociationsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.giveAccessButton = null;
  }
}
