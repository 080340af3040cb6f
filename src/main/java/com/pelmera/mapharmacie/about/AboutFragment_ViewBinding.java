/*
 * Connects AboutFragment to its inflated view. The constructor finds the version and email views
 * by id and stores them in the fragment's fields. It also puts debouncing click listeners on the
 * email, terms, privacy and FAQ views, and each listener calls the matching fragment method.
 * unbind undoes all of this once; a second call throws IllegalStateException.
 */
package com.pelmera.mapharmacie.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Kept only so unbind can remove the listeners; the terms, privacy and FAQ views have no field
   * in the fragment.
   */
  private View emailButtonView;
  private View termsView;
  private View privacyView;
  private View faqView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an error naming the field, so a bad layout
    // fails at bind time.
    target.version = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_contact_us_email_btn, "field 'emailButton' and method 'onContactUsEmailClicked'");
    target.emailButton = Utils.castView(view, R.id.about_contact_us_email_btn, "field 'emailButton'", TextView.class);
    emailButtonView = view;
    // The debouncing listener ignores a click that comes in the same main-thread frame as one
    // already handled, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_terms_btn, "method 'onTermsClicked'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_privacy_btn, "method 'onPrivacyClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_faq_btn, "method 'onFaqClicked'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated unbind fails the null check above.
    this.target = null;

    target.version = null;
    target.emailButton = null;

    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    faqView.setOnClickListener(null);
    faqView = null;
  }
}
