/*
 * Binds the rating dialog's title, message, star container and continue button from the inflated
 * layout into the fragment's fields, and routes continue taps to onContinueButtonSelected.
 * BaseCustomDialogFragment creates it during onCreateView through ButterKnife.bind and calls
 * unbind in onDestroyView, which clears the fields and the click listener again.
 */
package com.pelmera.mapharmacie.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AppRatingDialogFragment_ViewBinding implements Unbinder {
  private AppRatingDialogFragment target;

  /**
   * Holds the continue button so that unbind can detach its click listener after the target's
   * fields are cleared.
   */
  private View view7f0a0068;

  @UiThread
  public AppRatingDialogFragment_ViewBinding(final AppRatingDialogFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.app_rating_dialog_title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.app_rating_dialog_message, "field 'message'", TextView.class);
    target.appRatingStarContainer = Utils.findRequiredViewAsType(source, R.id.app_rating_star_container, "field 'appRatingStarContainer'", ViewGroup.class);
    // The view is looked up once and then used both for the field and for the click listener; the
    // description string appears in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.app_rating_dialog_continue_button, "field 'continueButton' and method 'onContinueButtonSelected'");
    target.continueButton = Utils.castView(view, R.id.app_rating_dialog_continue_button, "field 'continueButton'", Button.class);
    view7f0a0068 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not show two result alerts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRatingDialogFragment target = this.target;
    // A second unbind call fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.appRatingStarContainer = null;
    target.continueButton = null;

    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
  }
}
