/*
 * Finds the fragment's views by resource id inside the given source view, stores them in the
 * fragment's fields, and attaches click listeners to two buttons that forward to the fragment's
 * handler methods. All binding happens in the constructor. A later call to unbind nulls those
 * fields and detaches the listeners, and a second unbind throws. The two clickable views are kept
 * in this object's own fields so unbind can still reach them after the fragment's fields are
 * cleared.
 */
package com.pelmera.mapharmacie.branchlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public class BranchListFragment_ViewBinding implements Unbinder {
  private BranchListFragment target;

  /**
   * Held only so unbind can remove the click listener. The fragment's geolocationImageButton field
   * is nulled first, so it can't be used for that.
   */
  private View geolocationButtonView;

  private View noFileInPharmacyButtonView;

  public BranchListFragment_ViewBinding(final BranchListFragment target, View source) {
    this.target = target;

    View view;
    target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.branch_list_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.branch_list_list, "field 'listView'", ListView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.branch_list_map, "field 'mapContainer'", FrameLayout.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.branch_list_search, "field 'searchField'", EditText.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.branch_list_cancel_search, "field 'searchCancel'", TextView.class);
    // The description names both the field and the handler method, so the error raised when the id
    // is missing says what needed it.
    view = Utils.findRequiredView(source, R.id.geolocation_button, "field 'geolocationImageButton' and method 'onGeolocationButtonClick'");
    target.geolocationImageButton = Utils.castView(view, R.id.geolocation_button, "field 'geolocationImageButton'", ImageButton.class);
    geolocationButtonView = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so the
    // handler does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGeolocationButtonClick();
      }
    });
    target.focusMagnet = Utils.findRequiredView(source, R.id.branch_list_focus_magnet, "field 'focusMagnet'");
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.branch_list_search_container, "field 'searchContainer'", ViewGroup.class);
    target.noFileInPharmacyContainer = Utils.findRequiredViewAsType(source, R.id.no_file_in_pharmacy_container, "field 'noFileInPharmacyContainer'", ViewGroup.class);
    // This button is bound to a method only, so no fragment field is set and the view is kept here
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.no_file_in_pharmacy_button, "method 'onNoFileInPharmacyTouched'");
    noFileInPharmacyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoFileInPharmacyTouched();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled before any clearing, so a repeated unbind reaches the
    // null check and throws instead of clearing twice.
    BranchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSwitcher = null;
    target.listView = null;
    target.mapContainer = null;
    target.searchField = null;
    target.searchCancel = null;
    target.geolocationImageButton = null;
    target.focusMagnet = null;
    target.searchContainer = null;
    target.noFileInPharmacyContainer = null;

    // The anonymous listeners capture the fragment, so clearing them stops the views from keeping
    // it reachable.
    geolocationButtonView.setOnClickListener(null);
    geolocationButtonView = null;
    noFileInPharmacyButtonView.setOnClickListener(null);
    noFileInPharmacyButtonView = null;
  }
}
