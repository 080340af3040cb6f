/*
 * Binds fragment_notification_list, whose FrameLayout root also serves as
 * notificationListLoadingSwitcher, together with the ListView and LoadingView found under it. Both
 * inflate overloads end in bind, which checks notification_list, takes the root as the switcher,
 * then checks notification_list_loading_view, throwing on the first missing ID.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingView;

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView notificationList;

  /**
   * Same object as rootView; it is read from the root by cast, not found by ID.
   */
  @NonNull
  public final FrameLayout notificationListLoadingSwitcher;

  @NonNull
  public final LoadingView notificationListLoadingView;

  private FragmentNotificationListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView notificationList,
      @NonNull FrameLayout notificationListLoadingSwitcher,
      @NonNull LoadingView notificationListLoadingView) {
    this.rootView = rootView;
    this.notificationList = notificationList;
    this.notificationListLoadingSwitcher = notificationListLoadingSwitcher;
    this.notificationListLoadingView = notificationListLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself, so the lookups succeed whether the views sit
   * directly under the root or deeper.
   */
  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_list;
      ListView notificationList = rootView.findViewById(id);
      if (notificationList == null) {
        break missingId;
      }

      // Needs no ID check and cannot trigger the missing-view path; it fails only with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout notificationListLoadingSwitcher = (FrameLayout) rootView;

      id = R.id.notification_list_loading_view;
      LoadingView notificationListLoadingView = rootView.findViewById(id);
      if (notificationListLoadingView == null) {
        break missingId;
      }

      return new FragmentNotificationListBinding((FrameLayout) rootView, notificationList,
          notificationListLoadingSwitcher, notificationListLoadingView);
    }
    // Only notification_list or notification_list_loading_view can be named here, since the
    // switcher has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
