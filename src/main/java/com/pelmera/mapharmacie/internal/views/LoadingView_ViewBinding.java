/*
 * Fills the four view fields of LoadingView from its view tree and clears them again on unbind;
 * ButterKnife.bind(this) in LoadingView uses this class.
 */
package com.pelmera.mapharmacie.internal.views;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  public LoadingView_ViewBinding(LoadingView target) {
    this(target, target);
  }

  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the loading layout
    // must contain all four views.
    target.primaryTextView = Utils.findRequiredViewAsType(source, R.id.loading_primary_text, "field 'primaryTextView'", TextView.class);
    target.secondaryTextView = Utils.findRequiredViewAsType(source, R.id.loading_secondary_text, "field 'secondaryTextView'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'spinner'", ProgressBar.class);
    target.retryBtn = Utils.findRequiredViewAsType(source, R.id.loading_retry_btn, "field 'retryBtn'", Button.class);
  }

  @Override
  public void unbind() {
    LoadingView target = this.target;
    // Unbinding works only once: target is set to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryTextView = null;
    target.secondaryTextView = null;
    target.spinner = null;
    target.retryBtn = null;
  }
}
