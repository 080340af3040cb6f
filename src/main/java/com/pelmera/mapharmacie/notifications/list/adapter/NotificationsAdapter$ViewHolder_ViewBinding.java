/*
 * Connects the four views of a dose-alert row to a NotificationsAdapter.ViewHolder and later
 * disconnects them. The constructor looks up each view by id in the row and stores it in the
 * matching holder field. unbind sets those fields back to null and may run only once.
 */
package com.pelmera.mapharmacie.notifications.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.ViewHolder target;

  public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.dose_alert_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.dose_alert_detail, "field 'detail'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.dose_alert_duration, "field 'duration'", TextView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.dose_alert_edit, "field 'editBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detail = null;
    target.duration = null;
    target.editBtn = null;
  }
}
