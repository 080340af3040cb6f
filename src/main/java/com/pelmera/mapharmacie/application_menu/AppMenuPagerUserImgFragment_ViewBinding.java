/*
 * Butter Knife binder for AppMenuPagerUserImgFragment. The constructor finds each required view in
 * the inflated layout and assigns it to the fragment field. It also wires the user_indicator's
 * click and touch events to the fragment's handlers. unbind clears those fields and listeners and
 * may run only once per binder.
 */
package com.pelmera.mapharmacie.application_menu;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class AppMenuPagerUserImgFragment_ViewBinding implements Unbinder {
  private AppMenuPagerUserImgFragment target;

  private View userIndicatorView;

  public AppMenuPagerUserImgFragment_ViewBinding(AppMenuPagerUserImgFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names the field and methods bound to it for the
    // error message.
    view = Utils.findRequiredView(source, R.id.user_indicator, "field 'userIndicator', method 'onUserImgClicked', and method 'onTouchEvent'");
    target.userIndicator = view;
    userIndicatorView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onUserImgClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserImgClicked();
      }
    });
    view.setOnTouchListener(
      new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // Returns the fragment's result; onTouchEvent always returns false, so the click
          // listener above still receives the tap.
          return target.onTouchEvent(event);
        }
      });
    target.userImage = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'userName'", TextView.class);
    target.editProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'editProfile'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AppMenuPagerUserImgFragment target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIndicator = null;
    target.userImage = null;
    target.userName = null;
    target.editProfile = null;

    // Removes both listeners so the indicator view stops calling into the fragment.
    userIndicatorView.setOnClickListener(null);
    userIndicatorView.setOnTouchListener(null);
    userIndicatorView = null;
  }
}
