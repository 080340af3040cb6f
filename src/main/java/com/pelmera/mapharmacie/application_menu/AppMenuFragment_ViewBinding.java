/*
 * Binds the AppMenuFragment's views and click handlers to its layout with Butterknife, and
 * releases them again in unbind. The constructor looks up each required view in the source tree,
 * stores typed references on the fragment, and attaches debounced click listeners that call back
 * into the fragment. It keeps its own references to every clicked view so that unbind can detach
 * those listeners after the fragment's fields are cleared.
 */
package com.pelmera.mapharmacie.application_menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.internal.DependentViewPager;
import com.pelmera.mapharmacie.application_menu.views.AppMenuUserImgPagerContainer;

public class AppMenuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private AppMenuFragment target;

  /**
   * The five view fields below exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View menuHomeView;

  private View settingsButtonView;

  private View aboutButtonView;

  private View menuTitleHealthZoneView;

  private View menuTitleDrugstoresView;

  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here rather than later
   * with a null field; the description strings only feed that error message.
   */
  public AppMenuFragment_ViewBinding(final AppMenuFragment target, View source) {
    this.target = target;

    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", ViewGroup.class);
    target.viewPagerUserMenu = Utils.findRequiredViewAsType(source, R.id.pager_user, "field 'viewPagerUserMenu'", DependentViewPager.class);
    target.appMenuUserImgPagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'appMenuUserImgPagerContainer'", AppMenuUserImgPagerContainer.class);
    View view;
    // One view serves both as the menuHome field and as the click source for onMenuButtonTouched,
    // so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.menu_home, "field 'menuHome' and method 'onMenuButtonTouched'");
    target.menuHome = Utils.castView(view, R.id.menu_home, "field 'menuHome'", Button.class);
    menuHomeView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, so one tap opens one screen
    // even if the user taps twice quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuButtonTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_settings, "field 'settingsButton' and method 'onMenuSettingsTouched'");
    target.settingsButton = Utils.castView(view, R.id.menu_settings, "field 'settingsButton'", Button.class);
    settingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSettingsTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_about, "field 'aboutButton' and method 'onMenuAboutTouched'");
    target.aboutButton = Utils.castView(view, R.id.menu_about, "field 'aboutButton'", Button.class);
    aboutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuAboutTouched();
      }
    });
    // The health zone and drugstore titles only need click handlers, so the fragment gets no field
    // for them and only this binding keeps the view.
    view = Utils.findRequiredView(source, R.id.menu_title_health_zone, "method 'onHealthZoneClicked'");
    menuTitleHealthZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHealthZoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_title_drugstores, "method 'onDrugstoresClicked'");
    menuTitleDrugstoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrugstoresClicked();
      }
    });
  }

  /**
   * Calling this twice throws, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    AppMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a failure part-way still leaves this binding
    // marked as used.
    this.target = null;

    target.menuContainer = null;
    target.viewPagerUserMenu = null;
    target.appMenuUserImgPagerContainer = null;
    target.menuHome = null;
    target.settingsButton = null;
    target.aboutButton = null;

    // Removing the listeners matters because each anonymous listener holds the fragment, which
    // would otherwise stay reachable through views that outlive it.
    menuHomeView.setOnClickListener(null);
    menuHomeView = null;
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
    aboutButtonView.setOnClickListener(null);
    aboutButtonView = null;
    menuTitleHealthZoneView.setOnClickListener(null);
    menuTitleHealthZoneView = null;
    menuTitleDrugstoresView.setOnClickListener(null);
    menuTitleDrugstoresView = null;
  }
}
