/*
 * Connects a RedeemKeyView to the children of its inflated layout. The constructor looks up each
 * child by id, checks its type and stores it in the matching field, then routes clicks on the
 * action button to onRedeemActionTouched. unbind reverses all of this and may run only once.
 */
package com.pelmera.mapharmacie.redeem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.LoadingButton;

public class RedeemKeyView_ViewBinding implements Unbinder {
  private RedeemKeyView target;

  private View actionView;

  public RedeemKeyView_ViewBinding(RedeemKeyView target) {
    // Searches the target itself, since the layout is inflated directly into the view.
    this(target, target);
  }

  public RedeemKeyView_ViewBinding(final RedeemKeyView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.redeem_title, "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.redeem_message, "field 'messageView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.redeem_image, "field 'imageView'", ImageView.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.redeem_notice, "field 'noticeView'", TextView.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.redeem_code, "field 'codeField'", EditText.class);
    target.dateField = Utils.findRequiredViewAsType(source, R.id.redeem_date, "field 'dateField'", EditText.class);
    View view;
    // The description names both the field and the click method, so a missing redeem_action view
    // is reported against both.
    view = Utils.findRequiredView(source, R.id.redeem_action, "field 'actionButton' and method 'onRedeemActionTouched'");
    target.actionButton = Utils.castView(view, R.id.redeem_action, "field 'actionButton'", LoadingButton.class);
    actionView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedeemActionTouched();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemKeyView target = this.target;
    // A second unbind throws instead of running again on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.messageView = null;
    target.imageView = null;
    target.noticeView = null;
    target.codeField = null;
    target.dateField = null;
    target.actionButton = null;

    // Removing the listener stops a later click from calling back into the unbound view.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
