/*
 * Connects AssociationRow to its layout. The constructor fills the three view fields and routes
 * revoke clicks through a debouncing listener to onRevokeActionTouched. unbind reverses this and
 * can succeed only once. The one-argument constructor uses the row as its own source view.
 */
package com.pelmera.mapharmacie.associations.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AssociationRow_ViewBinding implements Unbinder {
  private AssociationRow target;

  /**
   * Held here as well as on the row, so unbind can detach the click listener after the row's field
   * is nulled.
   */
  private View revokeActionView;

  public AssociationRow_ViewBinding(AssociationRow target) {
    this(target, target);
  }

  public AssociationRow_ViewBinding(final AssociationRow target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.association_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.association_subtitle, "field 'subtitleView'", TextView.class);
    View view;
    // One lookup serves both the revokeAction field and the click method, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.association_revoke, "field 'revokeAction' and method 'onRevokeActionTouched'");
    target.revokeAction = view;
    revokeActionView = view;
    // DebouncingOnClickListener collapses quick repeated taps, so a double tap reaches
    // onRevokeActionTouched once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRevokeActionTouched();
      }
    });
  }

  @Override
  public void unbind() {
    AssociationRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of repeating.
    this.target = null;

    target.titleView = null;
    target.subtitleView = null;
    target.revokeAction = null;

    // Removing the listener drops the anonymous listener's reference to the row.
    revokeActionView.setOnClickListener(null);
    revokeActionView = null;
  }
}
