/*
 * Connects a SettingsLanguageFragment to its views. The constructor finds the language list and
 * the submit button under the source view and stores them in the fragment's fields. Submit clicks
 * go through a debouncing listener to onSubmitBtnClicked. unbind undoes this exactly once: it
 * clears both fields and detaches the listener, and a second call throws IllegalStateException.
 */
package com.pelmera.mapharmacie.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;
import com.dralanor.coffeeshop.view.LoadingButton;

public class SettingsLanguageFragment_ViewBinding implements Unbinder {
  private SettingsLanguageFragment target;

  /**
   * Holds the submit button so unbind can remove its click listener after the fragment's own field
   * has been nulled.
   */
  private View view7f0a0325;

  public SettingsLanguageFragment_ViewBinding(final SettingsLanguageFragment target, View source) {
    this.target = target;

    View view;
    target.languageList = Utils.findRequiredViewAsType(source, R.id.settings_language_list, "field 'languageList'", ListLinearLayout.class);
    // One lookup serves both the loadingButton field and the click handler, and the quoted text
    // names both uses when the id is missing.
    view = Utils.findRequiredView(source, R.id.settings_language_submit_btn, "field 'loadingButton' and method 'onSubmitBtnClicked'");
    target.loadingButton = Utils.castView(view, R.id.settings_language_submit_btn, "field 'loadingButton'", LoadingButton.class);
    view7f0a0325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsLanguageFragment target = this.target;
    // Nulling target before anything else makes a repeated unbind fail here rather than touch
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageList = null;
    target.loadingButton = null;

    view7f0a0325.setOnClickListener(null);
    view7f0a0325 = null;
  }
}
