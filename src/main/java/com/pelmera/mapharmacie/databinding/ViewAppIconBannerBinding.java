/*
 * Binds the view_app_icon_banner layout: a LinearLayout root holding an icon image, a share image
 * button and a title text view. The inflate overloads inflate the layout, add it to parent only
 * when asked, and pass the root to bind. bind looks up the three children by id and builds the
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewAppIconBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so every binding comes from bind after all three lookups succeeded.
   */
  private ViewAppIconBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull ImageButton shareBtn, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.shareBtn = shareBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppIconBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppIconBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_app_icon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppIconBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order is icon, share button, title. If both share_btn and title_tv are missing,
    // id still holds share_btn when the block is left.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      // A view under share_btn that is not an ImageButton throws ClassCastException on assignment
      // rather than being reported as missing.
      ImageButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewAppIconBannerBinding((LinearLayout) rootView, iconIv, shareBtn, titleTv);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
