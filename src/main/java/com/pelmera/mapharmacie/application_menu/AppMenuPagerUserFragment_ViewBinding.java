/*
 * Binds AppMenuPagerUserFragment's two buttons and its three menu titles to debounced click
 * listeners that call the fragment's handlers, and undoes this in unbind. Views whose handlers are
 * not tied to a field are kept only here, so that unbind can detach their listeners.
 */
package com.pelmera.mapharmacie.application_menu;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AppMenuPagerUserFragment_ViewBinding implements Unbinder {
  private AppMenuPagerUserFragment target;

  private View associationsButtonView;

  private View removeButtonView;

  private View menuTitleHomeView;

  private View menuTitleNotificationsView;

  private View menuTitlePrescriptionsView;

  /**
   * Every id is required, so a layout missing one fails here with a message built from the
   * description string.
   */
  public AppMenuPagerUserFragment_ViewBinding(final AppMenuPagerUserFragment target, View source) {
    this.target = target;

    View view;
    // The associations and remove buttons are both fields, read by onViewCreated for visibility,
    // and click sources, so each is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.menu_associations, "field 'associationsButton' and method 'onAccessControlClicked'");
    target.associationsButton = Utils.castView(view, R.id.menu_associations, "field 'associationsButton'", Button.class);
    associationsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccessControlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_remove_association, "field 'removeButton' and method 'onRemovePatientClicked'");
    target.removeButton = Utils.castView(view, R.id.menu_remove_association, "field 'removeButton'", Button.class);
    removeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemovePatientClicked();
      }
    });
    // The three titles have click handlers but no fragment field.
    view = Utils.findRequiredView(source, R.id.menu_title_home, "method 'onHomeClicked'");
    menuTitleHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_title_notifications, "method 'onNotificationsClicked'");
    menuTitleNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_title_prescriptions, "method 'onPrescriptionsClicked'");
    menuTitlePrescriptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrescriptionsClicked();
      }
    });
  }

  /**
   * Throws on a second call, because target is already null.
   */
  @Override
  public void unbind() {
    AppMenuPagerUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two button fields are cleared on the fragment; the title views were never stored
    // there.
    target.associationsButton = null;
    target.removeButton = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    associationsButtonView.setOnClickListener(null);
    associationsButtonView = null;
    removeButtonView.setOnClickListener(null);
    removeButtonView = null;
    menuTitleHomeView.setOnClickListener(null);
    menuTitleHomeView = null;
    menuTitleNotificationsView.setOnClickListener(null);
    menuTitleNotificationsView = null;
    menuTitlePrescriptionsView.setOnClickListener(null);
    menuTitlePrescriptionsView = null;
  }
}
