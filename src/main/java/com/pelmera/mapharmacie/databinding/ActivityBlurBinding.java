/*
 * View binding for the blur layout: a FrameLayout root holding an ImageView with id blur_image and
 * a FrameLayout with id container_fragment. Either inflate form builds the layout, optionally
 * attaches it to a parent, and hands the root to bind. The bind method finds both views and throws
 * on the first one missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ActivityBlurBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final FrameLayout containerFragment;

  private ActivityBlurBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurImage,
      @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control, so parent only supplies layout
    // params until addView runs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.blur_image;
      ImageView blurImage = rootView.findViewById(id);
      if (blurImage == null) {
        break missingId;
      }

      // This is reached only if blur_image was found, so a missing container_fragment reports its
      // own id.
      id = R.id.container_fragment;
      FrameLayout containerFragment = rootView.findViewById(id);
      if (containerFragment == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityBlurBinding((FrameLayout) rootView, blurImage, containerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
