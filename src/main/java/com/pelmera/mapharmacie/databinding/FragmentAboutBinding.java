/*
 * Holds typed references to the about screen's four buttons and version text under a ScrollView
 * root. Either inflate overload creates the tree and passes its root to bind, and bind can also be
 * used on an existing tree. bind finds each view by id in a fixed order and either returns a
 * holder with every reference non-null or throws naming the first absent view.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button aboutContactUsEmailBtn;

  @NonNull
  public final Button aboutFaqBtn;

  @NonNull
  public final Button aboutPrivacyBtn;

  @NonNull
  public final Button aboutTermsBtn;

  @NonNull
  public final AppCompatTextView aboutVersion;

  private FragmentAboutBinding(@NonNull ScrollView rootView,
      @NonNull Button aboutContactUsEmailBtn, @NonNull Button aboutFaqBtn,
      @NonNull Button aboutPrivacyBtn, @NonNull Button aboutTermsBtn,
      @NonNull AppCompatTextView aboutVersion) {
    this.rootView = rootView;
    this.aboutContactUsEmailBtn = aboutContactUsEmailBtn;
    this.aboutFaqBtn = aboutFaqBtn;
    this.aboutPrivacyBtn = aboutPrivacyBtn;
    this.aboutTermsBtn = aboutTermsBtn;
    this.aboutVersion = aboutVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent while still
    // returning the root itself; the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.about_contact_us_email_btn;
      Button aboutContactUsEmailBtn = rootView.findViewById(id);
      if (aboutContactUsEmailBtn == null) {
        break missingId;
      }

      id = R.id.about_faq_btn;
      Button aboutFaqBtn = rootView.findViewById(id);
      if (aboutFaqBtn == null) {
        break missingId;
      }

      id = R.id.about_privacy_btn;
      Button aboutPrivacyBtn = rootView.findViewById(id);
      if (aboutPrivacyBtn == null) {
        break missingId;
      }

      id = R.id.about_terms_btn;
      Button aboutTermsBtn = rootView.findViewById(id);
      if (aboutTermsBtn == null) {
        break missingId;
      }

      id = R.id.about_version;
      AppCompatTextView aboutVersion = rootView.findViewById(id);
      if (aboutVersion == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all five lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentAboutBinding((ScrollView) rootView, aboutContactUsEmailBtn, aboutFaqBtn,
          aboutPrivacyBtn, aboutTermsBtn, aboutVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
