/*
 * Binds the custom dialog's title, message, image, two buttons and progress bar by id into
 * CustomDialogFragment's fields, and fails if any of them is missing from the layout. No clicks
 * are wired here, because setupDialogComponents attaches the button listeners itself. unbind sets
 * every field back to null once the view is destroyed.
 */
package com.pelmera.mapharmacie.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class CustomDialogFragment_ViewBinding implements Unbinder {
  private CustomDialogFragment target;

  @UiThread
  public CustomDialogFragment_ViewBinding(CustomDialogFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.custom_dialog_title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.custom_dialog_message, "field 'message'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.custom_dialog_image, "field 'imageView'", ImageView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.custom_dialog_cancel_button, "field 'cancelButton'", Button.class);
    target.otherButton = Utils.findRequiredViewAsType(source, R.id.custom_dialog_other_button, "field 'otherButton'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.custom_dialog_progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialogFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.imageView = null;
    target.cancelButton = null;
    target.otherButton = null;
    target.progress = null;
  }
}
