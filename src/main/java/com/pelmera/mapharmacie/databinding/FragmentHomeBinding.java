/*
 * Wraps the home layout, rooted in a FrameLayout, with references to a ProgressBar, a RecyclerView
 * and a home image. Inflating goes through bind, which needs all three ids present. Otherwise it
 * throws with the first missing one's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar homeCardLoading;

  @NonNull
  public final RecyclerView homeCardRecyclerView;

  @NonNull
  public final ImageView imageHome;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar homeCardLoading,
      @NonNull RecyclerView homeCardRecyclerView, @NonNull ImageView imageHome) {
    this.rootView = rootView;
    this.homeCardLoading = homeCardLoading;
    this.homeCardRecyclerView = homeCardRecyclerView;
    this.imageHome = imageHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, the inflater would
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.home_card_loading;
      ProgressBar homeCardLoading = rootView.findViewById(id);
      if (homeCardLoading == null) {
        break missingId;
      }

      id = R.id.home_card_recycler_view;
      // The RecyclerView is only located and typed here; this class sets no adapter or layout
      // manager on it.
      RecyclerView homeCardRecyclerView = rootView.findViewById(id);
      if (homeCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      // Example: with home_card_loading and home_card_recycler_view found but image_home absent,
      // control never reaches this constructor and the thrown message names image_home.
      return new FragmentHomeBinding((FrameLayout) rootView, homeCardLoading, homeCardRecyclerView,
          imageHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
