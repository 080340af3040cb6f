/*
 * Binds NotificationListFragment's loadingView and listView from source by id, throwing if either
 * is missing or of another type, and clears both on unbind.
 */
package com.pelmera.mapharmacie.notifications.list;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingView;

public class NotificationListFragment_ViewBinding implements Unbinder {
  private NotificationListFragment target;

  public NotificationListFragment_ViewBinding(NotificationListFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.notification_list_loading_view, "field 'loadingView'", LoadingView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.notification_list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    NotificationListFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.listView = null;
  }
}
