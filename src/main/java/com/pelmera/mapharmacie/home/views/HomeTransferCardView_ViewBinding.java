/*
 * Wires a HomeTransferCardView to its layout. The constructor looks up each required child by id,
 * stores it in the view's package-private fields, and attaches click listeners that call the
 * view's four click handlers; unbind reverses all of it. The four extra view fields keep the
 * clickable views so their listeners can be detached later. The target field marks whether the
 * bindings are live, and once unbind nulls it, a second unbind throws.
 */
package com.pelmera.mapharmacie.home.views;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class HomeTransferCardView_ViewBinding implements Unbinder {
  private HomeTransferCardView target;

  private View view2131362153;

  private View view2131362170;

  private View view2131362155;

  private View view2131362154;

  /**
   * Uses the card itself as the source, so every id is searched within the card's own hierarchy.
   */
  public HomeTransferCardView_ViewBinding(HomeTransferCardView target) {
    this(target, target);
  }

  /**
   * Butter Knife's Utils throws when a required id is missing or has the wrong type, and the
   * quoted description names the field or method in that error. The layout must therefore contain
   * every id listed here.
   */
  public HomeTransferCardView_ViewBinding(final HomeTransferCardView target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same lookup both feeds the field and is kept for
    // listener removal.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.home_card_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.home_card_detail, "field 'detail'", TextView.class);
    target.homeCardLoading = Utils.findRequiredViewAsType(source, R.id.home_card_loading, "field 'homeCardLoading'", ProgressBar.class);
    target.homeCardLoadingMessage = Utils.findRequiredViewAsType(source, R.id.home_card_message, "field 'homeCardLoadingMessage'", TextView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.home_card_map_container, "field 'mapContainer'", FrameLayout.class);
    target.locationPermissionOverlay = Utils.findRequiredViewAsType(source, R.id.location_permission_overlay, "field 'locationPermissionOverlay'", RelativeLayout.class);
    target.allowPermissionButton = Utils.findRequiredViewAsType(source, R.id.allow_permission, "field 'allowPermissionButton'", Button.class);
    // Bound as a plain View, so no cast is needed, unlike the buttons below.
    view = Utils.findRequiredView(source, R.id.home_card_branch_summary, "field 'branchSummaryContainer' and method 'onBranchSummaryClicked'");
    target.branchSummaryContainer = view;
    view2131362153 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBranchSummaryClicked();
      }
    });
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_detail_name, "field 'branchName'", TextView.class);
    target.branchDistance = Utils.findRequiredViewAsType(source, R.id.branch_list_branch_distance, "field 'branchDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_card_transfer_button, "field 'transferButton' and method 'onTransferButtonClicked'");
    // castView throws if the found view is not a Button.
    target.transferButton = Utils.castView(view, R.id.home_card_transfer_button, "field 'transferButton'", Button.class);
    view2131362170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTransferButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_card_call_button, "field 'callButton' and method 'onCallButtonClicked'");
    target.callButton = Utils.castView(view, R.id.home_card_call_button, "field 'callButton'", Button.class);
    view2131362155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallButtonClicked();
      }
    });
    // The browse button has no field on the view; it is looked up only to attach
    // onBrowseBranchesClicked.
    view = Utils.findRequiredView(source, R.id.home_card_browse_button, "method 'onBrowseBranchesClicked'");
    view2131362154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBrowseBranchesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeTransferCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above instead of clearing everything
    // again.
    this.target = null;

    target.title = null;
    target.detail = null;
    target.homeCardLoading = null;
    target.homeCardLoadingMessage = null;
    target.mapContainer = null;
    target.locationPermissionOverlay = null;
    target.allowPermissionButton = null;
    target.branchSummaryContainer = null;
    target.branchName = null;
    target.branchDistance = null;
    target.transferButton = null;
    target.callButton = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // card reachable through them.
    view2131362153.setOnClickListener(null);
    view2131362153 = null;
    view2131362170.setOnClickListener(null);
    view2131362170 = null;
    view2131362155.setOnClickListener(null);
    view2131362155 = null;
    view2131362154.setOnClickListener(null);
    view2131362154 = null;
  }
}
