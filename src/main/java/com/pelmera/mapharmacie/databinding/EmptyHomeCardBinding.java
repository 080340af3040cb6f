/*
 * Binds the empty home card layout, rooted at a HomeCardEmptyView with two text views. inflate
 * loads R.layout.empty_home_card and optionally adds it to a parent. It then calls bind, which
 * resolves both text views by ID before building the holder.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.home.views.HomeCardEmptyView;

public final class EmptyHomeCardBinding implements ViewBinding {
  @NonNull
  private final HomeCardEmptyView rootView;

  @NonNull
  public final AppCompatTextView homeHello;

  @NonNull
  public final AppCompatTextView homeNoMessage;

  private EmptyHomeCardBinding(@NonNull HomeCardEmptyView rootView,
      @NonNull AppCompatTextView homeHello, @NonNull AppCompatTextView homeNoMessage) {
    this.rootView = rootView;
    this.homeHello = homeHello;
    this.homeNoMessage = homeNoMessage;
  }

  @Override
  @NonNull
  public HomeCardEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params, and it must be non-null if attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.empty_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHomeCardBinding bind(@NonNull View rootView) {
    // On a failed lookup the break leaves id set to that view's ID. For example, with home_hello
    // present and home_no_message absent, the message names home_no_message.
    int id;
    missingId: {
      id = R.id.home_hello;
      AppCompatTextView homeHello = rootView.findViewById(id);
      if (homeHello == null) {
        break missingId;
      }

      id = R.id.home_no_message;
      AppCompatTextView homeNoMessage = rootView.findViewById(id);
      if (homeNoMessage == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a HomeCardEmptyView; any other root type
      // throws ClassCastException.
      return new EmptyHomeCardBinding((HomeCardEmptyView) rootView, homeHello, homeNoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
