/*
 * Binds a HomeFragment's card list and loading spinner to views found under the given source view,
 * and clears both fields again on unbind. Butter Knife's required lookup throws in the constructor
 * if either id is missing or its view is not of the expected class.
 */
package com.pelmera.mapharmacie.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_card_recycler_view, "field 'homeCardRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.home_card_loading, "field 'loadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of quietly repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCardRecyclerView = null;
    target.loadingView = null;
  }
}
