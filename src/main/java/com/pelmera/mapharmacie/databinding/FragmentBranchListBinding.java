/*
 * Binds the fragment_branch_list layout: a LinearLayout root and ten named children, each held as
 * a non-null final field. The children include a search EditText, a ListView, a FrameLayout, a
 * LoadingSwitcher, an ImageButton and a plain View. inflate builds the detached tree, attaches it
 * when asked, and passes the root to bind. bind resolves the ten children by id in field order and
 * builds the binding only if every one is found; otherwise it throws naming the first id that came
 * back null.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

public final class FragmentBranchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView branchListCancelSearch;

  @NonNull
  public final View branchListFocusMagnet;

  @NonNull
  public final ListView branchListList;

  @NonNull
  public final FrameLayout branchListMap;

  @NonNull
  public final EditText branchListSearch;

  @NonNull
  public final LinearLayout branchListSearchContainer;

  @NonNull
  public final LoadingSwitcher branchListSwitcher;

  @NonNull
  public final ImageButton geolocationButton;

  @NonNull
  public final AppCompatButton noFileInPharmacyButton;

  @NonNull
  public final RelativeLayout noFileInPharmacyContainer;

  private FragmentBranchListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView branchListCancelSearch, @NonNull View branchListFocusMagnet,
      @NonNull ListView branchListList, @NonNull FrameLayout branchListMap,
      @NonNull EditText branchListSearch, @NonNull LinearLayout branchListSearchContainer,
      @NonNull LoadingSwitcher branchListSwitcher, @NonNull ImageButton geolocationButton,
      @NonNull AppCompatButton noFileInPharmacyButton,
      @NonNull RelativeLayout noFileInPharmacyContainer) {
    this.rootView = rootView;
    this.branchListCancelSearch = branchListCancelSearch;
    this.branchListFocusMagnet = branchListFocusMagnet;
    this.branchListList = branchListList;
    this.branchListMap = branchListMap;
    this.branchListSearch = branchListSearch;
    this.branchListSearchContainer = branchListSearchContainer;
    this.branchListSwitcher = branchListSwitcher;
    this.geolocationButton = geolocationButton;
    this.noFileInPharmacyButton = noFileInPharmacyButton;
    this.noFileInPharmacyContainer = noFileInPharmacyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false the inflater returns
    // the layout's own top view, which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_branch_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break out of this block reaches the throw with id naming the view that was not found;
    // the return runs only when all ten lookups passed.
    missingId: {
      id = R.id.branch_list_cancel_search;
      AppCompatTextView branchListCancelSearch = rootView.findViewById(id);
      if (branchListCancelSearch == null) {
        break missingId;
      }

      // This field is typed as plain View, so a view of any class with this id satisfies the
      // lookup; only its absence fails it.
      id = R.id.branch_list_focus_magnet;
      View branchListFocusMagnet = rootView.findViewById(id);
      if (branchListFocusMagnet == null) {
        break missingId;
      }

      id = R.id.branch_list_list;
      ListView branchListList = rootView.findViewById(id);
      if (branchListList == null) {
        break missingId;
      }

      id = R.id.branch_list_map;
      FrameLayout branchListMap = rootView.findViewById(id);
      if (branchListMap == null) {
        break missingId;
      }

      id = R.id.branch_list_search;
      EditText branchListSearch = rootView.findViewById(id);
      if (branchListSearch == null) {
        break missingId;
      }

      id = R.id.branch_list_search_container;
      LinearLayout branchListSearchContainer = rootView.findViewById(id);
      if (branchListSearchContainer == null) {
        break missingId;
      }

      id = R.id.branch_list_switcher;
      LoadingSwitcher branchListSwitcher = rootView.findViewById(id);
      if (branchListSwitcher == null) {
        break missingId;
      }

      id = R.id.geolocation_button;
      ImageButton geolocationButton = rootView.findViewById(id);
      if (geolocationButton == null) {
        break missingId;
      }

      // Example: if the two no-file-in-pharmacy views are both absent, this check breaks first and
      // the message names no_file_in_pharmacy_button.
      id = R.id.no_file_in_pharmacy_button;
      AppCompatButton noFileInPharmacyButton = rootView.findViewById(id);
      if (noFileInPharmacyButton == null) {
        break missingId;
      }

      id = R.id.no_file_in_pharmacy_container;
      RelativeLayout noFileInPharmacyContainer = rootView.findViewById(id);
      if (noFileInPharmacyContainer == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. Several share a type, such as the two
      // LinearLayout values, so swapping them would compile yet bind the wrong views.
      return new FragmentBranchListBinding((LinearLayout) rootView, branchListCancelSearch,
          branchListFocusMagnet, branchListList, branchListMap, branchListSearch,
          branchListSearchContainer, branchListSwitcher, geolocationButton, noFileInPharmacyButton,
          noFileInPharmacyContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and concat appends it
    // to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
