/*
 * Binds the app menu's user indicator layout: a FrameLayout root with a nested LinearLayout
 * indicator, a user image, an edit image view and a user text view. inflate builds the layout from
 * R.layout.app_menu_user_indicator and delegates to bind, which must find all four children before
 * returning.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.views.AppMenuUserImageView;

public final class AppMenuUserIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppMenuUserImageView ivUser;

  @NonNull
  public final AppCompatImageView tvEdit;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * userIndicator is a descendant found by id, not the root; the root is the FrameLayout kept in
   * rootView.
   */
  @NonNull
  public final LinearLayout userIndicator;

  private AppMenuUserIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull AppMenuUserImageView ivUser, @NonNull AppCompatImageView tvEdit,
      @NonNull AppCompatTextView tvUser, @NonNull LinearLayout userIndicator) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvEdit = tvEdit;
    this.tvUser = tvUser;
    this.userIndicator = userIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMenuUserIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMenuUserIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, which requires parent to be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.app_menu_user_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMenuUserIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup under way, so after a break it identifies the missing
    // view; e.g. if iv_user and tv_edit exist but tv_user does not, the exception names tv_user
    // and user_indicator is never searched.
    missingId: {
      id = R.id.iv_user;
      AppMenuUserImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatImageView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.user_indicator;
      LinearLayout userIndicator = rootView.findViewById(id);
      if (userIndicator == null) {
        break missingId;
      }

      return new AppMenuUserIndicatorBinding((FrameLayout) rootView, ivUser, tvEdit, tvUser,
          userIndicator);
    }
    // getResourceName converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
