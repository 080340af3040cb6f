/*
 * Wraps the header_notification_list layout, whose root is a SectionHeader with no child views
 * bound by ID. The inflate overloads create the view without attaching it, add it to parent only
 * on request, and delegate to bind.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.settings.views.SectionHeader;

public final class HeaderNotificationListBinding implements ViewBinding {
  @NonNull
  private final SectionHeader rootView;

  private HeaderNotificationListBinding(@NonNull SectionHeader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNotificationListBinding bind(@NonNull View rootView) {
    // bind does no child lookups; it only rejects null and casts, so passing any view that is not
    // a SectionHeader throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderNotificationListBinding((SectionHeader) rootView);
  }
}
