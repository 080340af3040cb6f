/*
 * Binds the fragment_app_menu_content layout, a LinearLayout root that holds two
 * DependentViewPager instances, an AppMenuUserImgPagerContainer and three buttons. inflate
 * produces the detached root and, if asked, adds it to the parent before bind resolves every child
 * by id. bind checks the children in field order and throws naming the first absent id, so a
 * returned binding has every field non-null.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.internal.DependentViewPager;
import com.pelmera.mapharmacie.application_menu.views.AppMenuUserImgPagerContainer;

public final class FragmentAppMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DependentViewPager idViewPager;

  @NonNull
  public final Button menuAbout;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final Button menuHome;

  @NonNull
  public final Button menuSettings;

  @NonNull
  public final AppMenuUserImgPagerContainer pagerContainer;

  @NonNull
  public final DependentViewPager pagerUser;

  private FragmentAppMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull DependentViewPager idViewPager, @NonNull Button menuAbout,
      @NonNull LinearLayout menuContainer, @NonNull Button menuHome, @NonNull Button menuSettings,
      @NonNull AppMenuUserImgPagerContainer pagerContainer, @NonNull DependentViewPager pagerUser) {
    this.rootView = rootView;
    this.idViewPager = idViewPager;
    this.menuAbout = menuAbout;
    this.menuContainer = menuContainer;
    this.menuHome = menuHome;
    this.menuSettings = menuSettings;
    this.pagerContainer = pagerContainer;
    this.pagerUser = pagerUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape layout params while
    // still returning the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_app_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMenuContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, and id is left at whichever lookup just
    // failed.
    missingId: {
      id = R.id.id_view_pager;
      DependentViewPager idViewPager = rootView.findViewById(id);
      if (idViewPager == null) {
        break missingId;
      }

      id = R.id.menu_about;
      Button menuAbout = rootView.findViewById(id);
      if (menuAbout == null) {
        break missingId;
      }

      // menuContainer is the root view itself, not a lookup, so id is not updated here, and
      // menuContainer and getRoot() return the same object.
      LinearLayout menuContainer = (LinearLayout) rootView;

      // Example: with menu_home and menu_settings both absent, this check breaks first, so the
      // message names menu_home.
      id = R.id.menu_home;
      Button menuHome = rootView.findViewById(id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      Button menuSettings = rootView.findViewById(id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.pager_container;
      AppMenuUserImgPagerContainer pagerContainer = rootView.findViewById(id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.pager_user;
      DependentViewPager pagerUser = rootView.findViewById(id);
      if (pagerUser == null) {
        break missingId;
      }

      return new FragmentAppMenuContentBinding((LinearLayout) rootView, idViewPager, menuAbout,
          menuContainer, menuHome, menuSettings, pagerContainer, pagerUser);
    }
    // getResourceName yields the full package:type/entry form of the failed id; rootView is not
    // null-checked here, so a null argument fails at the first findViewById instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
